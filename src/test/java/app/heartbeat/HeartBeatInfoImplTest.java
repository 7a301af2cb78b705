/*
 * Checks the once-a-day heartbeat rule of HeartBeatInfoImpl, backed by HeartBeatStorage in the
 * "heartbeat-storage" preferences. Each tag and the global heartbeat are reported at most once per
 * day, and the returned type says which of the two were due. A day passing is simulated by moving
 * stored timestamps back one day rather than changing the clock.
 */
package app.heartbeat;

import static app.heartbeat.HeartBeatInfo.HeartBeatType.COMBINED;
import static app.heartbeat.HeartBeatInfo.HeartBeatType.GLOBAL;
import static app.heartbeat.HeartBeatInfo.HeartBeatType.NONE;
import static app.heartbeat.HeartBeatInfo.HeartBeatType.SDK;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatInfoImplTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void oneHeartBeatOfEachKindPerDay() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("heartbeat-storage", Context.MODE_PRIVATE);
        // Starts with empty storage, so timestamps left by an earlier run can't make the first
        // call return NONE.
        prefs.edit().clear().commit();
        // Runnable::run runs any task given to the executor at once on the test thread, so no work
        // is left pending between assertions.
        HeartBeatInfo info = new HeartBeatInfoImpl(() -> HeartBeatStorage.getInstance(context),
                Collections.emptySet(), Runnable::run);
        // Neither the global heartbeat nor fire-a's has been sent today, so both are due. The
        // repeat call finds both sent, and fire-b is due only for its own tag.
        assertEquals(COMBINED, info.getHeartBeatType("fire-a"));
        assertEquals(NONE, info.getHeartBeatType("fire-a"));
        assertEquals(SDK, info.getHeartBeatType("fire-b"));
        // Only the global timestamp moves back a day, so fire-a still counts as sent today and
        // just the global heartbeat is due.
        yesterday(prefs, "global");
        assertEquals(GLOBAL, info.getHeartBeatType("fire-a"));
        yesterday(prefs, "global");
        yesterday(prefs, "sdk-fire-a");
        assertEquals(COMBINED, info.getHeartBeatType("fire-a"));
    }

    private static void yesterday(SharedPreferences prefs, String key) {
        // Subtracts DAY (86,400,000 ms) from the stored value, using 0 when the key is absent.
        prefs.edit().putLong(key, prefs.getLong(key, 0) - DAY).commit();
    }
}
