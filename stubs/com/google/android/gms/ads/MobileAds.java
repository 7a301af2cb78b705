// Stand-in for the Google Mobile Ads SDK's MobileAds: no ad server here; initialize just reports
// completion on the main thread, and a request configuration changes nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {};
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    /**
     * Ignored here; the SDK applies the configuration to later ad requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
