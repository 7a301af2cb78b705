// Stand-in for the OneSignal push SDK: no push server here; it only keeps the log levels, the
// application context and the app id it is given.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    private static LOG_LEVEL logCatLevel;
    private static LOG_LEVEL visualLevel;
    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCat, LOG_LEVEL visual) {
        // Only stored and never read; the real SDK applies these levels to its logging.
        logCatLevel = logCat;
        visualLevel = visual;
    }

    public static void initWithContext(Context context) {
        // Only keeps the context; the real SDK starts its work here.
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
