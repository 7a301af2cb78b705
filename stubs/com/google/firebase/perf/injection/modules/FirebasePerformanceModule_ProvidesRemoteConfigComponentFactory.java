// Stand-in for a Firebase Performance factory: hands out the module's remote config provider.
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesRemoteConfigComponentFactory {
    private FirebasePerformanceModule_ProvidesRemoteConfigComponentFactory() {
    }

    public static Provider<com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> create(FirebasePerformanceModule module) {
        // No null check here, unlike Dagger's generated provider.
        return () -> module.remoteConfig;
    }
}
