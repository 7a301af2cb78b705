// Stand-in for a Google Mobile Ads SDK internal: a supplier of an object.
package com.google.android.gms.internal.ads;

public interface lq3 {
    Object zzb();
}
