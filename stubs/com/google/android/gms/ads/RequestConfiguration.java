// Stand-in for the Google Mobile Ads SDK's RequestConfiguration: holds no settings here.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    /**
     * Has no setters, unlike the SDK's builder.
     */
    public static final class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
