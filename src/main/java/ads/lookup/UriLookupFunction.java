package ads.lookup;

import android.net.Uri;

import com.google.android.gms.internal.ads.pz2;

final class UriLookupFunction implements pz2 {
    private final Uri uri;
    UriLookupFunction(Uri uri) {
        this.uri = uri;
    }
    @Override
    public final Object a(Object nas) {
        // Input that is not a String throws ClassCastException before applyToUri runs.
        return ConfigHelper.applyToUri(this.uri, (String) nas);
    }
}
