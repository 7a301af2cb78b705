// Stand-in for the Google Mobile Ads SDK's AdView: no ad server here; a banner that stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the listener, so a load still pending reports to no one. */
    public void destroy() {
        setAdListener(null);
    }

    /**
     * Empty, unlike the SDK, which pauses the ad view's extra processing.
     */
    public void pause() {
    }

    public void resume() {
    }
}
