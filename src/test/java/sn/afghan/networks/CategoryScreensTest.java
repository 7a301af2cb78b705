/*
 * A table-driven check of fifteen category screens, one for each of five operators' internet,
 * voice and SMS bundles. Each screen is built in turn. Its header title must equal the expected
 * string, and its ViewPager and TabLayout must both hold the listed pages, titled in order. A
 * separate test checks that the back arrow closes a screen.
 */
package sn.afghan.networks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sn.afghan.networks.awcc.awcc_internet.AWCC_Internet_Category;
import sn.afghan.networks.awcc.awcc_sms.AWCC_SMS_Category;
import sn.afghan.networks.awcc.awcc_voice.AWCC_Voice_CATAGORY;
import sn.afghan.networks.etisalat.etisalat_internet.ETISALAT1_InternetCATAGORY;
import sn.afghan.networks.etisalat.etisalat_sms.ETISALATX1_smsCATAGORY;
import sn.afghan.networks.etisalat.etisalat_voice.ETISALATY1_VoiceCATAGORY;
import sn.afghan.networks.mtn.mtn_internet.MTN1_InternetCATAGORY;
import sn.afghan.networks.mtn.mtn_sms.MTN_SMS_CATAGORY;
import sn.afghan.networks.mtn.mtn_voice.MTN_Call_CATAGORY;
import sn.afghan.networks.roshan.roshan_internet.Roshan_Internet_CATAGORY;
import sn.afghan.networks.roshan.roshan_sms.ROSHAN_sms_CATAGORY;
import sn.afghan.networks.roshan.roshan_voice.ROSHAN_Voice_CATAGORY;
import sn.afghan.networks.salaam.salaam_internet.SALAAM_Internet_CATAGORY;
import sn.afghan.networks.salaam.salaam_sms.SALAAM_Sms_CATAGORY;
import sn.afghan.networks.salaam.salaam_voice.SALAAM_Call_CATAGORY;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * Short names for the string ids of titles and tab labels, used only to keep the SCREENS rows
     * readable.
     */
    private static final int I = R.string.Internet_Bundles, V = R.string.Voice_Bundles, S = R.string.SMS_Bundles;
    private static final int M = R.string.monthly, N = R.string.nightly, W = R.string.weekly, D = R.string.daily;

    /**
     * Each row holds the activity class, the title string id and the tab label ids in display
     * order. An empty array means the screen must have zero pages and zero tabs, as the count
     * checks below require.
     */
    private static final Object[][] SCREENS = {
            {AWCC_Internet_Category.class, I, new int[0]},
            {AWCC_Voice_CATAGORY.class, V, new int[0]},
            {AWCC_SMS_Category.class, S, new int[]{M, W, D}},
            {MTN1_InternetCATAGORY.class, I, new int[]{M, D}},
            {MTN_Call_CATAGORY.class, V, new int[0]},
            {MTN_SMS_CATAGORY.class, S, new int[]{M, W, D}},
            {SALAAM_Internet_CATAGORY.class, I, new int[]{M}},
            {SALAAM_Call_CATAGORY.class, V, new int[0]},
            {SALAAM_Sms_CATAGORY.class, S, new int[0]},
            {Roshan_Internet_CATAGORY.class, I, new int[]{M, N, W, D}},
            {ROSHAN_Voice_CATAGORY.class, V, new int[]{M, N, W, D}},
            {ROSHAN_sms_CATAGORY.class, S, new int[]{M, W, D}},
            {ETISALAT1_InternetCATAGORY.class, I, new int[]{M, N, W, D, R.string.three_months}},
            {ETISALATY1_VoiceCATAGORY.class, V, new int[]{M, W, D}},
            {ETISALATX1_smsCATAGORY.class, S, new int[]{M, W, D}},
    };

    @Test
    public void eachScreenShowsItsTitleAndTabsInOrder() {
        // All screens are checked in one test, so every message starts with the class name to show
        // which row failed.
        for (Object[] row : SCREENS) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) row[0]).setup().get();
            String name = ((Class<?>) row[0]).getSimpleName();
            // Runs work the activity posted during setup before its views are inspected.
            shadowOf(Looper.getMainLooper()).idle();
            FrameLayout banner = a.findViewById(R.id.ad_view_container);
            // The banner container is optional. Where a screen has it, its first child must
            // already be an AdView.
            if (banner != null) assertTrue(name, banner.getChildAt(0) instanceof AdView);
            // The expected title is resolved with getString on the same activity, so both sides
            // use the same resources and locale.
            assertEquals(name, a.getString((int) row[1]), ((TextView) a.findViewById(R.id.tv_tittle)).getText().toString());
            int[] tabs = (int[]) row[2];
            PagerAdapter pages = ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter();
            TabLayout tabLayout = a.findViewById(R.id.tabLayout);
            // Checking both counts against the row keeps the pager and the tabs from getting out
            // of step.
            assertEquals(name, tabs.length, pages.getCount());
            assertEquals(name, tabs.length, tabLayout.getTabCount());
            for (int i = 0; i < tabs.length; i++) {
                // The adapter's title and the tab's text must both equal the label. For example,
                // the Roshan internet row expects monthly, nightly, weekly and daily at indices 0
                // to 3.
                assertEquals(name + " page " + i, a.getString(tabs[i]), pages.getPageTitle(i).toString());
                assertEquals(name + " tab " + i, a.getString(tabs[i]), tabLayout.getTabAt(i).getText().toString());
            }
        }
    }

    @Test
    public void backFinishes() {
        Activity a = Robolectric.buildActivity(MTN_SMS_CATAGORY.class).setup().get();
        // The back image alone must finish the screen.
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}
