/*
 * Checks that LanguageManager uses the language stored under "PREFS_OS_LANGUAGE" in the OneSignal
 * preferences when present, falls back to the default locale otherwise, and that each newly built
 * manager becomes the one getInstance returns.
 */
package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.onesignal.OSSharedPreferences;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {

    /**
     * Read when the test instance is created, before the test changes the default locale, so
     * restoreLocale can put back the real default for the tests that follow.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void prefsLanguageWinsOverDevice() {
        Context context = RuntimeEnvironment.getApplication();
        OSSharedPreferences prefs = new OSSharedPreferences(context);
        Locale.setDefault(new Locale("fa"));
        // Writes straight into the preferences file that OSSharedPreferences names, so the next
        // manager finds "ps" when it is constructed.
        context.getSharedPreferences(prefs.getPreferencesName(), Context.MODE_PRIVATE).edit()
                .putString("PREFS_OS_LANGUAGE", "ps").commit();
        LanguageManager fromPrefs = new LanguageManager(prefs);
        assertEquals("ps", fromPrefs.getLanguage());
        assertSame(fromPrefs, LanguageManager.getInstance());
        // With the stored language removed, the next manager has to fall back to the default
        // locale set above, "fa".
        context.getSharedPreferences(prefs.getPreferencesName(), Context.MODE_PRIVATE).edit().clear().commit();
        LanguageManager fromDevice = new LanguageManager(prefs);
        assertEquals("fa", fromDevice.getLanguage());
        assertSame(fromDevice, LanguageManager.getInstance());
    }
}
