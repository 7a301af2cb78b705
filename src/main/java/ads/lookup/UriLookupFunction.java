package ads.lookup;

import android.net.Uri;

import com.google.android.gms.internal.ads.pz2;

final class UriLookupFunction implements pz2 {
    private final Uri values;
    UriLookupFunction(ConfigHelper configHelper, Uri values) {
        this.values = values;
    }
    @Override
    public final Object a(Object uri) {
        // Input that is not a String throws ClassCastException before applyToUri runs.
        return ConfigHelper.applyToUri(this.values, (String) uri);
    }
}
