package sn.afghan.networks.roshan.roshan_internet;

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

import app.bundles5.DailyInternetFragment;
import app.bundles.NightlyInternetFragment;
import app.bundles.RoshanInternetFragment;
import app.bundles.WeeklyInternetFragment;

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
 * Tabbed pages of internet bundles with a banner below them. The screen runs in the "en" context
 * set up in attachBaseContext.
 */
public class Roshan_Internet_CATAGORY extends AppCompatActivity {

    private AdView adView;
    private FrameLayout adContainer;

    /**
     * Banner width in dp comes from the full display width, not the container width. For example,
     * 1080 px at density 2.75 gives 392.7, truncated to 392.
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
        adView.setAdUnitId(getString(R.string.Roshan_Internet_Banner));
        // Clearing first keeps a single banner in the container if this runs more than once.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * The wrap must happen here, before onCreate, because the activity's resources come from the
     * base context attached at this point.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r_roshan_internet_category);

        LocaleHelper.setupActivity(this);

        RelativeLayout toolbar = findViewById(R.id.toolBar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen3));

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView back = findViewById(R.id.iv_back);
        TextView title = findViewById(R.id.tv_tittle);
        title.setText(R.string.Internet_Bundles);
        back.setOnClickListener(this::onBackClick);

        // Tabs appear in the order the fragments are added, and the strings become the tab labels.
        LocaleHelper.TabPagerAdapter adapter = new LocaleHelper.TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new RoshanInternetFragment(), getString(R.string.monthly));
        adapter.addFragment(new NightlyInternetFragment(), getString(R.string.nightly));
        adapter.addFragment(new WeeklyInternetFragment(), getString(R.string.weekly));
        adapter.addFragment(new DailyInternetFragment(), getString(R.string.daily));

        viewPager.setAdapter(adapter);
        // This comes after setAdapter so the tabs are built from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        adContainer = findViewById(R.id.ad_view_container);
        // Posting defers the load until the container is attached and onCreate has returned.
        // adView stays null until then.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });
    }

    @Override
    public void onDestroy() {
        // adView is null until the posted load has run, so any lifecycle callback before that
        // skips it.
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
