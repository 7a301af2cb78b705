/*
 * Carries the inputs of one lookup: the settings object, the URL strings and the Uri that the
 * "nas" value is applied to.
 */
package ads.lookup;

import android.net.Uri;

import org.json.JSONObject;

import java.util.List;

/**
 * The settings whose "nas" value is applied, and the URL strings and Uri it is applied to.
 */
public final class RequestConfig {
    private final JSONObject settings;
    private final List<String> urls;
    private final Uri uri;

    /**
     * The values are stored exactly as passed; the list is not copied here. A null settings object
     * is accepted and only fails during the lookup.
     */
    public RequestConfig(JSONObject settings, List<String> urls, Uri uri) {
        this.settings = settings;
        this.urls = urls;
        this.uri = uri;
    }

    JSONObject getSettings() {
        return settings;
    }

    List<String> getUrls() {
        return urls;
    }

    Uri getUri() {
        return uri;
    }
}
