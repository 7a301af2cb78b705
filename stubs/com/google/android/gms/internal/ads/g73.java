// Stand-in for a Google Mobile Ads SDK internal: a result that is already complete.
package com.google.android.gms.internal.ads;

public final class g73<T> {
    private final T value;

    public g73(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
