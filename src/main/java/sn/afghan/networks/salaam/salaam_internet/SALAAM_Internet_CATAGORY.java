/*
 * Activity for the internet bundle tab. English is forced before inflation and setupActivity then
 * sets the window direction. One BundleFragment is added to a TabPagerAdapter under the monthly
 * title before the adapter is attached. The TabLayout builds its single tab from that adapter.
 */
package sn.afghan.networks.salaam.salaam_internet;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.bundles3.BundleFragment;

import sn.afghan.networks.R;
import sn.afghan.networks.util.LocaleHelper;

/**
 * Salaam internet bundle screen with a monthly tab.
 */
public class SALAAM_Internet_CATAGORY extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // The English base context makes getString(R.string.monthly) below return the English
        // title.
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.salaam_internet_category);

        LocaleHelper.setupActivity(this);

        RelativeLayout toolbar = findViewById(R.id.toolBar);
        // dot_dark_screen4 is the toolbar colour shared by the salaam screens.
        toolbar.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen4));

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView back = findViewById(R.id.iv_back);
        TextView title = findViewById(R.id.tv_tittle);
        title.setText(R.string.Internet_Bundles);
        back.setOnClickListener(v -> finish());

        LocaleHelper.TabPagerAdapter adapter = new LocaleHelper.TabPagerAdapter(getSupportFragmentManager());
        // As the only page, this is position 0 and is shown on open. BundlePagesTest uses position
        // 0 to reach it.
        adapter.addFragment(new BundleFragment(), getString(R.string.monthly));
        viewPager.setAdapter(adapter);
        // With one page, the TabLayout shows a single tab.
        tabLayout.setupWithViewPager(viewPager);
    }
}
