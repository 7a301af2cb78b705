package ads.lookup;

import com.google.android.gms.internal.ads.pz2;

import org.json.JSONObject;

final class NasExtractor implements pz2 {
    static final pz2 INSTANCE = new NasExtractor();

    private NasExtractor() {}

    @Override
    public final Object a(Object jsonObject) {
        JSONObject object = (JSONObject) jsonObject;
        // A missing "nas" key yields an empty string rather than null.
        return object.optString("nas");
    }
}
