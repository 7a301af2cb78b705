// Stand-in for a Firebase Performance factory: hands out the module's Firebase installations.
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory {
    private FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory() {
    }

    public static Provider<com.google.firebase.installations.FirebaseInstallationsApi> create(FirebasePerformanceModule module) {
        // No null check here, unlike Dagger's generated provider.
        return () -> module.firebaseInstallations;
    }
}
