// Stand-in for a Firebase Performance factory: hands out the module's remote config manager.
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory {
    private FirebasePerformanceModule_ProvidesRemoteConfigManagerFactory() {
    }

    public static Provider<com.google.firebase.perf.config.RemoteConfigManager> create(FirebasePerformanceModule module) {
        // No null check here, unlike Dagger's generated provider.
        return () -> module.remoteConfigManager;
    }
}
