package ads.lookup;

import com.google.android.gms.internal.ads.d61;

/**
 * Each setter returns the builder so calls chain, and build yields the ResultSource.
 */
public interface RequestBuilder {
    RequestBuilder setConfig(RequestConfig config);
    RequestBuilder setOptions(d61 options);
    ResultSource build();
}
