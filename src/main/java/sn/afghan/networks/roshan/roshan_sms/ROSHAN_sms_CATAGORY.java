package sn.afghan.networks.roshan.roshan_sms;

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

import app.sms.fragments.DailySmsFragment;
import app.sms.fragments.MonthlySmsFragment;
import app.sms.fragments.WeeklySmsFragment;

import com.google.android.material.tabs.TabLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import sn.afghan.networks.R;
import sn.afghan.networks.util.LocaleHelper;

/**
 * Tabbed pages of SMS bundles with a banner below them. Resources resolve through the "en" context
 * wrapped in attachBaseContext.
 */
public class ROSHAN_sms_CATAGORY extends AppCompatActivity {

    private AdView adView;
    private FrameLayout adContainer;

    /**
     * Banner width in dp is the display width divided by density and truncated. For example, 720
     * px at density 2.0 gives 360.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Roshan_SMS_Banner));
        // Removing old children first means a repeated load never stacks two banners.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * The base context is wrapped here because resources are resolved from it. Wrapping it later
     * in onCreate would not affect this activity's resources.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r_roshanx_sms_category);

        LocaleHelper.setupActivity(this);

        RelativeLayout toolbar = findViewById(R.id.toolBar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen3));

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView back = findViewById(R.id.iv_back);
        TextView title = findViewById(R.id.tv_tittle);
        title.setText(R.string.SMS_Bundles);
        back.setOnClickListener(this::onBackClick);

        // This screen has three tabs, shown in the order added below, each labelled with its
        // string.
        LocaleHelper.TabPagerAdapter adapter = new LocaleHelper.TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MonthlySmsFragment(), getString(R.string.monthly));
        adapter.addFragment(new WeeklySmsFragment(), getString(R.string.weekly));
        adapter.addFragment(new DailySmsFragment(), getString(R.string.daily));

        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs take their labels from the adapter.
        tabLayout.setupWithViewPager(viewPager);

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        adContainer = findViewById(R.id.ad_view_container);
        // The load runs later on the UI thread, once the container is attached. Until it runs,
        // adView is null.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The null checks cover callbacks that arrive before the posted load has created adView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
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
