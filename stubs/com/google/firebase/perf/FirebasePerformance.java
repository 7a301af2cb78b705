// Stand-in for Firebase Performance's main object: keeps the seven parts it is built from.
package com.google.firebase.perf;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebasePerformance {
    private final FirebaseApp firebaseApp;
    private final Provider<RemoteConfigComponent> remoteConfig;
    private final FirebaseInstallationsApi firebaseInstallations;
    private final Provider<TransportFactory> transportFactoryProvider;
    private final RemoteConfigManager remoteConfigManager;
    private final ConfigResolver configResolver;
    private final SessionManager sessionManager;

    public FirebasePerformance(FirebaseApp firebaseApp, Provider<RemoteConfigComponent> remoteConfig,
            FirebaseInstallationsApi firebaseInstallations, Provider<TransportFactory> transportFactoryProvider,
            RemoteConfigManager remoteConfigManager, ConfigResolver configResolver, SessionManager sessionManager) {
        // Only stores its arguments; the real constructor also sets up performance monitoring with
        // them.
        this.firebaseApp = firebaseApp;
        this.remoteConfig = remoteConfig;
        this.firebaseInstallations = firebaseInstallations;
        this.transportFactoryProvider = transportFactoryProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }

    public FirebaseApp getFirebaseApp() { return firebaseApp; }
    public Provider<RemoteConfigComponent> getRemoteConfig() { return remoteConfig; }
    public FirebaseInstallationsApi getFirebaseInstallations() { return firebaseInstallations; }
    public Provider<TransportFactory> getTransportFactoryProvider() { return transportFactoryProvider; }
    public RemoteConfigManager getRemoteConfigManager() { return remoteConfigManager; }
    public ConfigResolver getConfigResolver() { return configResolver; }
    public SessionManager getSessionManager() { return sessionManager; }
}
