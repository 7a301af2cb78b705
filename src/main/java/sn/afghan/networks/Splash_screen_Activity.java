package sn.afghan.networks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

/**
 * Splash screen that waits a fixed 5 seconds and then either shows the interstitial or goes
 * straight to MainActivity. A banner is shown while it waits.
 */
public class Splash_screen_Activity extends AppCompatActivity {

    // banner Ad
    private FrameLayout adContainer;
    private AdView bannerAd;

    private InterstitialAd interstitialAd;
    // Holds the 5 second timer, so that leaving the splash early cancels it.
    private final Handler handler = new Handler();
    /**
     * Never set to true in this class, so only the non-personalized request path runs.
     */
    private boolean personalizedAds = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before setContentView, or the framework throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        // Firebase google analytics
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseAnalytics.getInstance(this);

        // OneSignal notifications and analytics
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);

        // OneSignal initialization
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // The interstitial is requested only after SDK initialization completes. If initialization
        // plus loading takes longer than the 5 second timer, the ad is skipped.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                if (personalizedAds) {
                    requestPersonalizedAd();
                } else {
                    requestNonPersonalizedAd();
                }
            }
        });

        // Show the Splash Screen for 5 seconds before showing the Interstitial ad
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // interstitialAd is non-null only between onAdLoaded and the callback that clears
                // it.
                if (interstitialAd != null) {
                    interstitialAd.show(Splash_screen_Activity.this);
                } else {
                    Log.d("---AdMob", "The interstitial ad wasn't ready yet.");

                    Intent intent = new Intent(Splash_screen_Activity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        }, 5000);

    }


    private void requestNonPersonalizedAd() {
        Log.d("--AdMob", "Non Personalized Ad Request");

        Bundle extras = new Bundle();
        // The "rdp" extra asks the AdMob adapter for restricted data processing on this request.
        extras.putInt("rdp", 1);
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        loadInterstitial(request);
    }

    private void requestPersonalizedAd() {
        Log.d("--AdMob", "Personalized Ad Request");
        AdRequest request = new AdRequest.Builder().build();
        loadInterstitial(request);
    }

    /**
     * Each call also re-runs MobileAds.initialize and posts a new banner load, so the banner is
     * rebuilt every time an interstitial is requested.
     */
    private void loadInterstitial(AdRequest adRequest) {

        InterstitialAd.load(this,
                getString(R.string.Splash_Screen_Interstitial),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d("--AdMob", "onAdLoaded");

                        // This callback is what opens MainActivity after an ad has appeared or
                        // failed to show, because the timer only opens it when no ad is loaded.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("--AdMob", "The ad was dismissed.");
                                // Call loadInterstitial again to preload the next interstitial
                                if (personalizedAds) {
                                    requestPersonalizedAd();
                                } else {
                                    requestNonPersonalizedAd();
                                }

                                Intent intent = new Intent(Splash_screen_Activity.this, MainActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("--AdMob", "The ad failed to show.");
                                startActivity(new Intent(Splash_screen_Activity.this, MainActivity.class));
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                interstitialAd = null;
                                Log.d("--AdMob", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("--AdMob", loadAdError.getMessage());
                        // Cleared on failure, so the timer falls through to MainActivity.
                        interstitialAd = null;
                    }
                });

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        // Find the ad container placeholder in the layout.
        adContainer = findViewById(R.id.ad_view_container);

        // Get the adaptive ad size and load the ad.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });

    }

    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp, truncated. For example, 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBannerAd() {
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.Splash_Screen_Banner));
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

        AdSize adSize = buildAdSize();
        bannerAd.setAdSize(adSize);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // bannerAd stays null until the posted loadBannerAd has run.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

}
