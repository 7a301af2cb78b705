/*
 * Walks the real launch path in Robolectric. It resolves the launcher intent and builds each
 * activity from the class named in its intent. It then advances the main looper clock so the
 * splash can hand over, and on the front screen prints the title, the slide count and what each of
 * the four tiles opens.
 */
package sn.afghan.networks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host (Robolectric) as Android would, from the manifest's launcher entry,
 * lets the splash's 5 seconds pass and prints the screen then in front. Asserts nothing. Run it
 * alone (see README); its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Resolves the activity the manifest marks as the launcher; if there is none the result is
        // null and start fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(launch);
        System.out.println("Launched: " + splash.getClass().getSimpleName());

        // Advances the paused main looper by 5 s, running every delayed post that falls due,
        // including the splash's handover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Takes and consumes the intent the splash recorded last, or null if it started nothing.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("After 5 s the splash " + (splash.isFinishing() ? "finished" : "is still open")
                + " and started: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        // Without a started intent there is no front screen to inspect.
        if (next == null) return;

        Activity front = start(next);
        System.out.println("In front: " + front.getClass().getSimpleName());
        System.out.println("Title: " + ((TextView) front.findViewById(R.id.tv_tittle)).getText());
        ViewPager pager = front.findViewById(R.id.view_pager);
        System.out.println("Slides: " + pager.getAdapter().getCount() + ", showing page " + pager.getCurrentItem());
        int[] tiles = {R.id.rl_internet, R.id.rl_voice, R.id.rl_sms, R.id.rl_service};
        String[] names = {"Internet", "Voice", "SMS", "Services"};
        for (int i = 0; i < tiles.length; i++) {
            View tile = front.findViewById(tiles[i]);
            // Each click records at most one started intent, which is read and consumed at once,
            // so every printed target belongs to the tile just clicked.
            tile.performClick();
            Intent opened = shadowOf(front).getNextStartedActivity();
            System.out.println("  tile " + names[i] + " opens " + (opened == null ? "nothing" : opened.getComponent().getClassName()));
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class isn't an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, resume and becoming visible, so its views
        // exist and can be looked up.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
