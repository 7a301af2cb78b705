/*
 * Shared helpers for the category screens. setLocale builds an English or other language context
 * in attachBaseContext. setupActivity then reads the first locale of the activity configuration
 * and sets the window's layout direction, which must happen after the activity has a decor view.
 * TabPagerAdapter stores pages and titles in two parallel lists that the screens fill before
 * attaching the adapter to a ViewPager.
 */
package sn.afghan.networks.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Applies a language to a context and its screens, and holds the tab adapter the category screens
 * share.
 */
public class LocaleHelper {

    /**
     * Updates the given context's resources to the language and its layout direction, and returns
     * a context built on that configuration (for attachBaseContext).
     */
    public static Context setLocale(Context context, String language) {
        // The language string is used as given, with no validation; the screens pass "en".
        Locale locale = new Locale(language);
        Resources resources = context.getResources();
        // The Configuration is copied first, so the copy is changed rather than the object
        // returned by getConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // This also changes the passed context's own Resources in place, so code holding those
        // resources sees the new language, not just the returned context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The returned context is what attachBaseContext passes on, so the activity resolves
        // resources through this configuration.
        return context.createConfigurationContext(configuration);
    }

    /**
     * Called after setContentView: lays the window out in the direction of the activity's locale,
     * right-to-left for Pashto and Dari.
     */
    public static void setupActivity(Activity activity) {
        // Only the first locale in the list decides the direction. With "en" from setLocale, the
        // result is left to right.
        Locale locale = ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
        // TextUtils.getLayoutDirectionFromLocale gives right to left for locales written in
        // right-to-left scripts and left to right otherwise.
        activity.getWindow().getDecorView().setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(locale));
    }

    /**
     * Pages and their tab titles, kept in the order they are added.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            // With this behaviour, only the page currently shown is resumed, and the other pages
            // are kept no further than started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * The two lists grow together, so index i in each list refers to the same page. Call this
         * before setAdapter, or call notifyDataSetChanged afterwards.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The same instance is returned for a position every time. A position outside 0 to
            // getCount minus 1 throws IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the fragment list and decides how many pages and tabs exist; it
            // is 0 when nothing has been added.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is read from the list kept parallel to the fragments, so it matches the
            // page at the same position.
            return titles.get(position);
        }
    }
}
