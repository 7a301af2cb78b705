// Stand-in for the OneSignal push SDK's preferences reader: strings read from the app's own
// SharedPreferences files.
package com.onesignal;

import android.content.Context;

public class OSSharedPreferences {
    private final Context context;

    public OSSharedPreferences(Context context) {
        this.context = context;
    }

    /** The name of the SharedPreferences file the SDK keeps its values in. */
    public String getPreferencesName() {
        return "OneSignal";
    }

    public String getString(String prefsName, String key, String defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
