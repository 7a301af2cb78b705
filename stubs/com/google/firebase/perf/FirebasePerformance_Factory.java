// Stand-in for Firebase Performance's factory: builds a new FirebasePerformance from the seven
// parts' providers on each get().
package com.google.firebase.perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import javax.inject.Provider;

public final class FirebasePerformance_Factory {
    private FirebasePerformance_Factory() {
    }

    public static Provider<FirebasePerformance> create(Provider<FirebaseApp> firebaseApp,
            Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfig,
            Provider<FirebaseInstallationsApi> firebaseInstallations,
            Provider<com.google.firebase.inject.Provider<TransportFactory>> transportFactoryProvider,
            Provider<RemoteConfigManager> remoteConfigManager, Provider<ConfigResolver> configResolver,
            Provider<SessionManager> sessionManager) {
        return () -> new FirebasePerformance(firebaseApp.get(), remoteConfig.get(), firebaseInstallations.get(),
                transportFactoryProvider.get(), remoteConfigManager.get(), configResolver.get(), sessionManager.get());
    }
}
