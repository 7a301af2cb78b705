// Stand-in for a Firebase Performance factory: hands out the module's transport factory provider.
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory {
    private FirebasePerformanceModule_ProvidesTransportFactoryProviderFactory() {
    }

    public static Provider<com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory>> create(FirebasePerformanceModule module) {
        // No null check here, unlike Dagger's generated provider.
        return () -> module.transportFactoryProvider;
    }
}
