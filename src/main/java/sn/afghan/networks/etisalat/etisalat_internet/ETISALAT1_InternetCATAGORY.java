package sn.afghan.networks.etisalat.etisalat_internet;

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

import app.bundles5.DailyInternetFragment;
import app.bundles5.MonthlyInternetFragment;
import app.bundles.NightlyInternetFragment;
import app.ui.fragments2.ThreeMonthsInternetFragment;
import app.bundles.WeeklyInternetFragment;

/**
 * Bundle screen with internet tabs and a banner ad; its base context comes from LocaleHelper with
 * "en".
 */
public class ETISALAT1_InternetCATAGORY extends AppCompatActivity {

    private FrameLayout adContainer;
    private AdView adView;

    /**
     * attachBaseContext runs before onCreate, so the "en" context is in place before the layout is
     * inflated or any getString call.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.etisalat_internet_category);

        LocaleHelper.setupActivity(this);

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.toolBar);
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen5));

        ImageView img_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        tv_tittle.setText(R.string.Internet_Bundles);

        img_back.setOnClickListener(v -> onBackClicked(v));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // Each fragment is added with its tab title in the same call, so reordering these lines
        // moves a title together with its page.
        LocaleHelper.TabPagerAdapter adapter = new LocaleHelper.TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MonthlyInternetFragment(), getString(R.string.monthly));
        adapter.addFragment(new NightlyInternetFragment(), getString(R.string.nightly));
        adapter.addFragment(new WeeklyInternetFragment(), getString(R.string.weekly));
        adapter.addFragment(new DailyInternetFragment(), getString(R.string.daily));
        adapter.addFragment(new ThreeMonthsInternetFragment(), getString(R.string.three_months));
        viewPager.setAdapter(adapter);
        // Must follow setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        // The completion callback is empty; nothing below waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Apply a default request configuration
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // The banner load is deferred through the container's message queue, so adView stays null
        // until this runnable has run.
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
     * Converts screen width from pixels to density-independent units. Example: 1080 px at density
     * 3.0 gives 360; at 2.75 gives 392.72, truncated to 392.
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
        adView.setAdUnitId(getString(R.string.Etisalat_Internet_Banner));
        // The container holds only the current banner; any earlier view is dropped first.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // adView is still null if the activity is destroyed before the posted load ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Same null case; the ad view is handled before super here and after super in onResume.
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
