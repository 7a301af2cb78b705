package sn.afghan.networks.roshan.roshan_voice;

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

import com.google.android.material.tabs.TabLayout;

import app.bundles2.MonthlyCallFragment;
import app.bundles2.NightlyCallFragment;
import app.bundles2.VoiceDailyFragment;
import app.bundles2.WeeklyCallFragment;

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
 * Tabbed pages of voice bundles with a banner below them. The activity uses the "en" context
 * wrapped in attachBaseContext.
 */
public class ROSHAN_Voice_CATAGORY extends AppCompatActivity {

    private AdView adView;
    private FrameLayout adContainer;

    /**
     * Banner width is the display width converted to dp and truncated, not the container width.
     * For example, 1440 px at density 3.5 gives 411.4, which becomes 411.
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
        adView.setAdUnitId(getString(R.string.Roshan_Call_Banner));
        // Clearing the container first keeps exactly one banner in it.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Resources come from the context attached here, so the "en" wrap must be applied before
     * onCreate.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r_roshany_voice_category);

        LocaleHelper.setupActivity(this);

        RelativeLayout toolbar = findViewById(R.id.toolBar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen3));

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView back = findViewById(R.id.iv_back);
        TextView title = findViewById(R.id.tv_tittle);
        title.setText(R.string.Voice_Bundles);
        back.setOnClickListener(this::onBackClick);

        // Four tabs, shown in the order added; each label is the string passed with its fragment.
        LocaleHelper.TabPagerAdapter adapter = new LocaleHelper.TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new MonthlyCallFragment(), getString(R.string.monthly));
        adapter.addFragment(new NightlyCallFragment(), getString(R.string.nightly));
        adapter.addFragment(new WeeklyCallFragment(), getString(R.string.weekly));
        adapter.addFragment(new VoiceDailyFragment(), getString(R.string.daily));

        viewPager.setAdapter(adapter);
        // Must follow setAdapter so the tabs are filled from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        adContainer = findViewById(R.id.ad_view_container);
        // Deferred until the container is attached and onCreate has finished. adView remains null
        // until this runs.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // adView is created only by the posted load, so lifecycle calls made before it has run are
        // skipped.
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
