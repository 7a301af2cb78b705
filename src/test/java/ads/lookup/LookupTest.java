/*
 * Robolectric tests that drive the lookup through the public builder path: the singleton provider,
 * then a RequestBuilder, then a RequestConfig, then a ResultSource, then a Result. They cover a
 * "nas" value being applied, a missing value leaving the inputs as they were, and a null settings
 * object being logged and turned into a null result.
 */
package ads.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    private static final List<String> URLS = Arrays.asList("https://a.test/p?x=1&nas=old", "https://b.test/q");
    private static final Uri URI = Uri.parse("https://c.test/r?y=2");

    private static Result lookup(JSONObject settings) {
        // The builder is obtained from SingletonProvider.getInstance().zzb() and cast. No options
        // are set before build.
        RequestBuilder builder = (RequestBuilder) SingletonProvider.getInstance().zzb();
        // The config is fixed at build, and getResult runs the lookup immediately, so each call of
        // this helper performs one full lookup.
        return builder.setConfig(new RequestConfig(settings, URLS, URI)).build().getResult().get();
    }

    @Test
    public void nasValueIsSetOnUrlsAndUri() throws Exception {
        Result result = lookup(new JSONObject("{\"nas\":\"v1\"}"));
        // The first URL's old nas is replaced after x=1, the second URL gains a query, and the Uri
        // keeps y=2 with nas appended last.
        assertEquals(Arrays.asList("https://a.test/p?x=1&nas=v1", "https://b.test/q?nas=v1"), result.getUrls());
        assertEquals("https://c.test/r?y=2&nas=v1", result.getUri().toString());
    }

    @Test
    public void emptyNasLeavesThemUnchanged() {
        // An empty JSON object provides no nas value, so the lookup leaves both inputs unchanged.
        Result result = lookup(new JSONObject());
        assertEquals(URLS, result.getUrls());
        // assertSame requires the identical Uri instance, which only the empty-value early return
        // in applyToUri provides.
        assertSame(URI, result.getUri());
    }

    @Test
    public void badInputIsLoggedAndGivesNull() {
        // A null settings object throws inside lookup. The exception is logged with tag "Ads" and
        // the result is null rather than a thrown error.
        assertNull(lookup(null));
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).throwable instanceof NullPointerException);
    }
}
