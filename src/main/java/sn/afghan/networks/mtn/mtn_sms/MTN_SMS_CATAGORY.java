/*
 * Activity with monthly, weekly and daily SMS tabs. English is forced in attachBaseContext,
 * setupActivity sets the window direction after inflation, and three fragments feed a
 * TabPagerAdapter. The TabLayout takes its tab titles from that adapter.
 */
package sn.afghan.networks.mtn.mtn_sms;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.sms.fragments.DailySmsFragment;
import app.sms.fragments.MonthlySmsFragment;
import app.sms.fragments.WeeklySmsFragment;

import sn.afghan.networks.R;
import sn.afghan.networks.util.LocaleHelper;

/**
 * MTN SMS bundle screen with monthly, weekly and daily tabs.
 */
public class MTN_SMS_CATAGORY extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // This runs before onCreate, so the English configuration is already in place for
        // setContentView and getString.
        super.attachBaseContext(LocaleHelper.setLocale(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtn_sms_category);

        // Because the locale is English, this gives a left-to-right window.
        LocaleHelper.setupActivity(this);

        RelativeLayout toolbar = findViewById(R.id.toolBar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen2));

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView back = findViewById(R.id.iv_back);
        TextView title = findViewById(R.id.tv_tittle);
        title.setText(R.string.SMS_Bundles);
        back.setOnClickListener(v -> finish());

        LocaleHelper.TabPagerAdapter adapter = new LocaleHelper.TabPagerAdapter(getSupportFragmentManager());
        // Positions follow the order of the calls: monthly is 0, weekly is 1 and daily is 2.
        // BundlePagesTest uses position 1 to reach the weekly page.
        adapter.addFragment(new MonthlySmsFragment(), getString(R.string.monthly));
        adapter.addFragment(new WeeklySmsFragment(), getString(R.string.weekly));
        adapter.addFragment(new DailySmsFragment(), getString(R.string.daily));
        // Setting the adapter only after all three pages are added avoids a page-count change that
        // ViewPager would reject without notifyDataSetChanged.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
