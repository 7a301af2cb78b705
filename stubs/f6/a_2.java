// Stand-in for Firebase Performance's module: holds the seven parts the perf component is built
// from; each factory in this package hands out one of them.
package f6;

import app.priority.g_2;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import installations.d_2;

public final class a_2 {
    final com.google.firebase.a_2 firebaseApp;
    final Provider<c_2> remoteConfig;
    final d_2 transport;
    final Provider<g_2> remoteConfigLoader;
    final RemoteConfigManager remoteConfigManager;
    final com.google.firebase.perf.config.a_2 config;
    final SessionManager sessionManager;

    public a_2(com.google.firebase.a_2 firebaseApp, Provider<c_2> remoteConfig, d_2 transport,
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
}
