// Stand-in for a Firebase Performance factory: hands out the module's Firebase app.
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesFirebaseAppFactory {
    private FirebasePerformanceModule_ProvidesFirebaseAppFactory() {
    }

    public static Provider<com.google.firebase.FirebaseApp> create(FirebasePerformanceModule module) {
        // No null check here, unlike Dagger's generated provider.
        return () -> module.firebaseApp;
    }
}
