// Stand-in for the OneSignal push SDK's preferences reader: strings read from the app's own
// SharedPreferences files.
package com.onesignal;

import android.content.Context;

public class b2_2 {
    private final Context context;

    public b2_2(Context context) {
        this.context = context;
    }

    /** The name of the SharedPreferences file the SDK keeps its values in. */
    public String h() {
        return "OneSignal";
    }

    public String g(String file, String key, String defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
