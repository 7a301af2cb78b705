/*
 * Activity that shows a toolbar, a back arrow, a title and a tabbed ViewPager. The base context is
 * forced to English before the views are inflated, and setupActivity then sets the window
 * direction from that locale. The tabs are built from a LocaleHelper.TabPagerAdapter, and nothing
 * is added to it here.
 */
package sn.afghan.networks.awcc.awcc_internet;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sn.afghan.networks.R;
import sn.afghan.networks.util.LocaleHelper;

/**
 * AWCC internet bundle screen. The project holds no bundle codes for it, so its pager has no pages.
 */
public class AWCC_Internet_Category extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context here, before onCreate, makes every inflated view and resource
        // lookup use English whatever the device language is.
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.awcc_internet_category);

        // With the "en" locale from attachBaseContext, this always lays the window out left to
        // right.
        LocaleHelper.setupActivity(this);

        RelativeLayout toolbar = findViewById(R.id.toolBar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen1));

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView back = findViewById(R.id.iv_back);
        TextView title = findViewById(R.id.tv_tittle);
        title.setText(R.string.Internet_Bundles);
        // Finishing returns the user to the screen that started this one.
        back.setOnClickListener(v -> finish());

        LocaleHelper.TabPagerAdapter adapter = new LocaleHelper.TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager makes one tab per adapter page and reads each tab title from
        // getPageTitle, so an adapter with no pages gives an empty tab strip.
        tabLayout.setupWithViewPager(viewPager);
    }
}
