// Stand-in for Firebase Performance's module: holds the seven parts the perf component is built
// from; each factory in this package hands out one of them.
package com.google.firebase.perf.injection.modules;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebasePerformanceModule {
    final FirebaseApp firebaseApp;
    final Provider<RemoteConfigComponent> remoteConfig;
    final FirebaseInstallationsApi firebaseInstallations;
    final Provider<TransportFactory> transportFactoryProvider;
    final RemoteConfigManager remoteConfigManager;
    final ConfigResolver configResolver;
    final SessionManager sessionManager;

    public FirebasePerformanceModule(FirebaseApp firebaseApp, Provider<RemoteConfigComponent> remoteConfig,
            FirebaseInstallationsApi firebaseInstallations, Provider<TransportFactory> transportFactoryProvider,
            RemoteConfigManager remoteConfigManager, ConfigResolver configResolver, SessionManager sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfig = remoteConfig;
        this.firebaseInstallations = firebaseInstallations;
        this.transportFactoryProvider = transportFactoryProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
