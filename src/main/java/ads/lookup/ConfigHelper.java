/*
 * Applies one "nas" value from a settings object to a list of URL strings and to a Uri, returning
 * both in a Result. lookup gets the value from NasExtractor and passes it to ListLookupFunction
 * and UriLookupFunction, each built over this helper's own inputs. applyToList and applyToUri do
 * the rewriting: every existing query parameter is kept in order, and any earlier "nas" is
 * replaced by a single new one at the end. Any exception thrown during lookup goes to ErrorLogger,
 * whose return value becomes the result.
 */
package ads.lookup;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the URL strings and the Uri of one request and applies the "nas" value of a settings
 * object to them.
 */
final class ConfigHelper {
    private final List urls;
    private final Uri uri;

    ConfigHelper(List urls, Uri uri) {
        this.urls = urls;
        this.uri = uri;
    }

    /**
     * Reads "nas" from the settings and applies it to this helper's URL strings and Uri. A failure
     * is logged and yields null.
     */
    Result lookup(JSONObject settings) {
        try {
            // Both lookups below receive this same nas value, so the URL list and the Uri always
            // end up with matching parameters.
            Object nas = NasExtractor.INSTANCE.a(settings);
            List list = (List) new ListLookupFunction(this.urls).a(nas);
            Uri result = (Uri) new UriLookupFunction(this.uri).a(nas);
            return new Result(list, result);
        } catch (Exception e) {
            // LookupTest expects a null settings object to end here, with a NullPointerException
            // logged under the tag "Ads" and null returned.
            return (Result) ErrorLogger.INSTANCE.a(e);
        }
    }

    /**
     * Returns a new list holding each URL string with the "nas" query parameter set.
     */
    static Object applyToList(List urls, String nas) {
        // A new list is built, so the caller's list is never modified. A non-String element fails
        // the cast below with a ClassCastException.
        List<String> result = new ArrayList<>();
        for (Object url : urls) {
            result.add(applyToUri(Uri.parse((String) url), nas).toString());
        }
        return result;
    }

    /**
     * Returns the Uri with its "nas" query parameter set to nas; an empty nas leaves it unchanged.
     */
    static Uri applyToUri(Uri uri, String nas) {
        // Both null and "" count as empty here. An empty nas returns the very same Uri instance,
        // which LookupTest checks with assertSame.
        if (TextUtils.isEmpty(nas)) {
            return uri;
        }
        // The query is cleared and then rebuilt from the original uri. Each parameter other than
        // "nas" is copied back with every one of its values, so repeated names and their order
        // survive.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!"nas".equals(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.appendQueryParameter("nas", nas).build();
    }
}
