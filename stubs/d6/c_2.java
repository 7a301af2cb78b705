// Stand-in for Firebase Performance's main object: keeps the seven parts it is built from.
package d6;

import app.priority.g_2;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import installations.d_2;

public class c_2 {
    private final com.google.firebase.a_2 firebaseApp;
    private final Provider<com.google.firebase.remoteconfig.c_2> remoteConfig;
    private final d_2 transport;
    private final Provider<g_2> remoteConfigLoader;
    private final RemoteConfigManager remoteConfigManager;
    private final com.google.firebase.perf.config.a_2 config;
    private final SessionManager sessionManager;

    public c_2(com.google.firebase.a_2 firebaseApp, Provider<com.google.firebase.remoteconfig.c_2> remoteConfig, d_2 transport,
            Provider<g_2> remoteConfigLoader, RemoteConfigManager remoteConfigManager,
            com.google.firebase.perf.config.a_2 config, SessionManager sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfig = remoteConfig;
        this.transport = transport;
        this.remoteConfigLoader = remoteConfigLoader;
        this.remoteConfigManager = remoteConfigManager;
        this.config = config;
        this.sessionManager = sessionManager;
    }

    public com.google.firebase.a_2 getFirebaseApp() { return firebaseApp; }
    public Provider<com.google.firebase.remoteconfig.c_2> getRemoteConfig() { return remoteConfig; }
    public d_2 getTransport() { return transport; }
    public Provider<g_2> getRemoteConfigLoader() { return remoteConfigLoader; }
    public RemoteConfigManager getRemoteConfigManager() { return remoteConfigManager; }
    public com.google.firebase.perf.config.a_2 getConfig() { return config; }
    public SessionManager getSessionManager() { return sessionManager; }
}
