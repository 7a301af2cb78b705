package sn.afghan.networks.etisalat.etisalat_voice;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.tabs.TabLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import sn.afghan.networks.R;
import sn.afghan.networks.util.LocaleHelper;

import app.bundles.call.EtisalatMonthlyCallFragment;
import app.bundles.call.EtisalatWeeklyCallFragment;
import voicebundles.EtisalatDailyCallFragment;

/**
 * Bundle screen with voice call tabs and a banner ad; its base context comes from LocaleHelper
 * with "en".
 */
public class ETISALATY1_VoiceCATAGORY extends AppCompatActivity {

    private FrameLayout adContainer;
    private AdView adView;

    /**
     * Runs before onCreate, so the "en" context is already set when resources are read.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.etisalat_voice_category);

        LocaleHelper.setupActivity(this);

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.toolBar);
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen5));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        ImageView img_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        tv_tittle.setText(R.string.Voice_Bundles);

        img_back.setOnClickListener(v -> onBackClicked(v));

        // Each fragment is added with its tab title in one call, so a page and its title stay
        // together.
        LocaleHelper.TabPagerAdapter adapter = new LocaleHelper.TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new EtisalatMonthlyCallFragment(), getString(R.string.monthly));
        adapter.addFragment(new EtisalatWeeklyCallFragment(), getString(R.string.weekly));
        adapter.addFragment(new EtisalatDailyCallFragment(), getString(R.string.daily));
        viewPager.setAdapter(adapter);
        // Must follow setAdapter so tab labels come from the adapter.
        tabLayout.setupWithViewPager(viewPager);
        // The completion callback is empty; loading below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Apply a default request configuration
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // The banner is created later through the container's queue; until then adView is null.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Pixel width over density gives the width in density-independent units. Example: 1440 px at
     * density 4.0 gives 360; fractions are truncated.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Etisalat_Call_Banner));
        // The container only ever holds the current banner; earlier views are cleared first.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // Null if the activity is destroyed before the posted load ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Ad view handled before super here and after super in onResume; null until created.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
