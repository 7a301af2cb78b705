// Stand-in for the Paper key-value store's Book: one file per key in its folder, each holding one
// Serializable value written with ObjectOutputStream.
package io.paperdb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class Book {
    private final File folder;

    Book(File folder) {
        this.folder = folder;
    }

    /** The value stored under key, or null when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T read(String key) {
        File file = new File(folder, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException("Couldn't read key " + key, e);
        }
    }

    public <T> Book write(String key, T value) {
        folder.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't write key " + key, e);
        }
        return this;
    }
}
