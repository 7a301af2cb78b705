/*
 * Checks when the splash activity hands off to MainActivity on the main looper's clock. With no
 * interstitial (the InterstitialAd stub posts a load failure), the start comes at 5000 ms and not
 * before, and the splash finishes. The second test swaps in a Robolectric shadow whose load
 * delivers an ad that fails to show, and it still expects MainActivity by 5000 ms.
 */
package sn.afghan.networks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void opensHomeAfterFiveSecondsWhenNoInterstitialArrives() {
        Activity splash = Robolectric.buildActivity(Splash_screen_Activity.class).setup().get();

        // At 4900 ms nothing may have started and the splash may not be finishing; the next 100 ms
        // reach exactly 5000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    @Config(shadows = SplashTest.InterstitialThatFailsToShow.class,
            instrumentedPackages = "com.google.android.gms.ads.interstitial")
    public void opensHomeWhenTheLoadedInterstitialFailsToShow() {
        Activity splash = Robolectric.buildActivity(Splash_screen_Activity.class).setup().get();
        // A single 5000 ms idle runs the load, the failed show and any timer, so this only checks
        // that MainActivity started, not which path started it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Every load delivers an interstitial whose show reports that it failed to show. */
    @Implements(InterstitialAd.class)
    public static class InterstitialThatFailsToShow {
        /**
         * Calls onAdLoaded at once rather than posting it. The ad's show reports failure through
         * the stored content callback, so the splash must set that callback before show, or show
         * throws NullPointerException.
         */
        @Implementation
        protected static void load(Context context, String unit, AdRequest request, InterstitialAdLoadCallback callback) {
            callback.onAdLoaded(new InterstitialAd() {
                private FullScreenContentCallback content;

                @Override
                public void show(Activity activity) {
                    content.onAdFailedToShowFullScreenContent(new AdError(0, "not shown", "test"));
                }

                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                    content = callback;
                }
            });
        }
    }
}
