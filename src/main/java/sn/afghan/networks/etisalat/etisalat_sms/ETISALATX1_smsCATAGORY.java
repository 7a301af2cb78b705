package sn.afghan.networks.etisalat.etisalat_sms;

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

import app.sms.fragments.DailySmsFragment;
import app.sms.fragments.MonthlySmsFragment;
import app.sms.fragments.WeeklySmsFragment;

/**
 * Bundle screen with SMS tabs and a banner ad; its base context comes from LocaleHelper with "en".
 */
public class ETISALATX1_smsCATAGORY extends AppCompatActivity {

    private FrameLayout adContainer;
    private AdView adView;

    /**
     * Runs before onCreate, so the "en" context is set before inflation and every getString below.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.etisalatx1_sms_category);

        LocaleHelper.setupActivity(this);

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.toolBar);
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen5));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);

        ImageView img_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        tv_tittle.setText(R.string.SMS_Bundles);

        img_back.setOnClickListener(v -> onBackClicked(v));

        // Each fragment is paired with its tab title in the same call; reordering moves both
        // together.
        LocaleHelper.TabPagerAdapter adapter = new LocaleHelper.TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MonthlySmsFragment(), getString(R.string.monthly));
        adapter.addFragment(new WeeklySmsFragment(), getString(R.string.weekly));
        adapter.addFragment(new DailySmsFragment(), getString(R.string.daily));
        viewPager.setAdapter(adapter);
        // Called after setAdapter so tabs are created from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);

        // The callback does nothing; the banner load does not depend on it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Apply a default request configuration
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Deferred through the container's queue, so adView is null until this runs.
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
     * Width in pixels divided by density gives the width in density-independent units. Example:
     * 720 px at density 2.0 gives 360; a fractional result is truncated.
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
        adView.setAdUnitId(getString(R.string.Etisalat_SMS_Banner));
        // Keeps exactly one banner in the container by clearing it before adding the new view.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        // Null when the activity ends before the posted load has run.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Handled before super on pause and after super on resume; null until the banner is
        // created.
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
