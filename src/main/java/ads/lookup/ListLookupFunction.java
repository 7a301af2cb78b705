package ads.lookup;

import com.google.android.gms.internal.ads.pz2;

import java.util.List;

final class ListLookupFunction implements pz2 {
    private final List urls;
    ListLookupFunction(List urls) {
        this.urls = urls;
    }
    @Override
    public final Object a(Object nas) {
        // The input must be a String, or this cast throws ClassCastException.
        return ConfigHelper.applyToList(this.urls, (String) nas);
    }
}
