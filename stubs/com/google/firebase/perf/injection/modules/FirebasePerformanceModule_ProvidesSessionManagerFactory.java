// Stand-in for a Firebase Performance factory: hands out the module's session manager.
package com.google.firebase.perf.injection.modules;

import javax.inject.Provider;

public final class FirebasePerformanceModule_ProvidesSessionManagerFactory {
    private FirebasePerformanceModule_ProvidesSessionManagerFactory() {
    }

    public static Provider<com.google.firebase.perf.session.SessionManager> create(FirebasePerformanceModule module) {
        // No null check here, unlike Dagger's generated provider.
        return () -> module.sessionManager;
    }
}
