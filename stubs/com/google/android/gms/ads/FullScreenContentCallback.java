// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: full-screen ad events, all
// empty until overridden (no ad is ever shown here).
package com.google.android.gms.ads;

/**
 * Lacks the SDK's click and impression events.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
