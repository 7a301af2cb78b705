// Stand-in for a Google Mobile Ads SDK internal: request options, holding nothing here.
package com.google.android.gms.internal.ads;

public class d61 {
}
