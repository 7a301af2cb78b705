// Stand-in for a Google Mobile Ads SDK internal: a one-argument function.
package com.google.android.gms.internal.ads;

public interface pz2 {
    Object a(Object input);
}
