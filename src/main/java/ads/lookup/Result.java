/*
 * The immutable output of a lookup: the rewritten URL strings and the rewritten Uri.
 */
package ads.lookup;

import android.net.Uri;

import java.util.List;

/**
 * The URL strings and the Uri with the "nas" value applied.
 */
public final class Result {
    private final List<String> urls;
    private final Uri uri;

    /**
     * The constructor is package-private, so only ads.lookup code creates results.
     */
    Result(List<String> urls, Uri uri) {
        this.urls = urls;
        this.uri = uri;
    }

    public List<String> getUrls() {
        return urls;
    }

    public Uri getUri() {
        return uri;
    }
}
