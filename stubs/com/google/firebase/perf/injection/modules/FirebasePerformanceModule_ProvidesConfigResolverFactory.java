// Stand-in for a Firebase Performance factory: hands out the module's config resolver.
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesConfigResolverFactory {
    private FirebasePerformanceModule_ProvidesConfigResolverFactory() {
    }

    public static Provider<com.google.firebase.perf.config.ConfigResolver> create(FirebasePerformanceModule module) {
        // Returns the field without a null check; Dagger-generated factories throw on null.
        return () -> module.configResolver;
    }
}
