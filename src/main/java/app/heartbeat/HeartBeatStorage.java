/*
 * Throttles heartbeats to at most one per UTC day for each key. There is one key for each SDK name
 * and one shared global key. The process-wide instance is bound to the first Context passed to
 * getInstance. Each check also records the send time whenever it answers yes, so the first call on
 * a new day wins.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps, in SharedPreferences, when the last heartbeat of each SDK and the last global one were
 * sent. A heartbeat is due when none was sent on the same UTC day.
 */
class HeartBeatStorage {
	private static final String PREFERENCES_NAME = "heartbeat-storage";
	private static final String GLOBAL_KEY = "global";
	private static final String SDK_KEY_PREFIX = "sdk-";
	/**
	 * This is the number of milliseconds in a day. Dividing epoch millis by it gives a UTC day
	 * number.
	 */
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
	
	private static HeartBeatStorage instance;
	
	private final SharedPreferences preferences;
	
	private HeartBeatStorage(Context context) {
		this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}
	
	/**
	 * Only the first context passed in is used to open the preferences. Context arguments on later
	 * calls are ignored.
	 */
	static synchronized HeartBeatStorage getInstance(Context context) {
		if (instance == null) {
			instance = new HeartBeatStorage(context);
		}
		return instance;
	}
	
	synchronized boolean shouldSendSdkHeartBeat(String sdkName, long millis) {
		// The "sdk-" prefix keeps SDK entries separate from the "global" entry, so an SDK named
		// "global" cannot collide with it.
		return shouldSend(SDK_KEY_PREFIX + sdkName, millis);
	}
	
	synchronized boolean shouldSendGlobalHeartBeat(long millis) {
		return shouldSend(GLOBAL_KEY, millis);
	}
	
	/**
	 * A due answer records millis as the time this heartbeat was sent.
	 */
	private boolean shouldSend(String key, long millis) {
		// For example, a stored value of 1000 and millis 86,399,999 are both on day 0, so the
		// answer is false. Millis 86,400,000 is on day 1, so the answer is true and the stored
		// time is overwritten. Integer division rounds toward zero, so small negative times also
		// count as day 0.
		if (preferences.contains(key) && preferences.getLong(key, 0) / DAY_MILLIS == millis / DAY_MILLIS) {
			return false;
		}
		// apply writes to disk asynchronously but updates the in-memory value at once, so a second
		// check on the same day already answers false.
		preferences.edit().putLong(key, millis).apply();
		return true;
	}
}
