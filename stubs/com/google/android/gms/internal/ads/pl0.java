// Stand-in for a Google Mobile Ads SDK internal: its error log, written to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class pl0 {
    private pl0() {
    }

    public static void d(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
