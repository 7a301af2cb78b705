package ads.lookup;

import com.google.android.gms.internal.ads.pz2;

import java.util.List;

final class ListLookupFunction implements pz2 {
    private final List values;
    ListLookupFunction(ConfigHelper configHelper, List values) {
        this.values = values;
    }
    @Override
    public final Object a(Object list) {
        // The input must be a String, or this cast throws ClassCastException.
        return ConfigHelper.applyToList(this.values, (String) list);
    }
}
