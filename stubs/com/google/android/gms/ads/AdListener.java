// Stand-in for the Google Mobile Ads SDK's AdListener: ad events, all empty until overridden.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's click, open and close events.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
