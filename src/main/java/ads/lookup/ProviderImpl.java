/*
 * A builder that stores a RequestConfig and produces a ResultSource. Each getResult call on that
 * source runs a fresh ConfigHelper lookup over the config's URLs, Uri and settings.
 */
package ads.lookup;

import com.google.android.gms.internal.ads.d61;
import com.google.android.gms.internal.ads.g73;

/**
 * Keeps the config and options it is given; the built ResultSource looks the config up.
 */
final class ProviderImpl implements RequestBuilder {
    private RequestConfig config;
    private d61 options;

    @Override
    public RequestBuilder setConfig(RequestConfig config) {
        this.config = config;
        return this;
    }

    @Override
    public RequestBuilder setOptions(d61 options) {
        this.options = options;
        return this;
    }

    @Override
    public ResultSource build() {
        // The config is read once, when build runs, so a later setConfig does not affect a source
        // that has already been built. A null config only fails later, inside getResult.
        final RequestConfig config = this.config;
        return new ResultSource() {
            @Override
            public g73<Result> getResult() {
                // Nothing is cached: every call builds a new helper and repeats the lookup. The
                // wrapped Result may be null when the lookup fails.
                ConfigHelper helper = new ConfigHelper(config.getUrls(), config.getUri());
                return new g73<>(helper.lookup(config.getSettings()));
            }
        };
    }
}
