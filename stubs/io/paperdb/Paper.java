// Stand-in for the Paper key-value store: one Book kept as files in a folder under the app's files
// folder, so what is written survives a restart.
package io.paperdb;

import android.content.Context;

import java.io.File;

public final class Paper {
    private static Book book;

    private Paper() {
    }

    public static void init(Context context) {
        book = new Book(new File(context.getFilesDir(), "io.paperdb"));
    }

    public static Book book() {
        if (book == null) {
            throw new IllegalStateException("Paper.init(context) must be called first");
        }
        return book;
    }
}
