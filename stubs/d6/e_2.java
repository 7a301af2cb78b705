// Stand-in for a Firebase Performance factory: builds a new d6.c_2 from the seven parts' providers
// on each get().
package d6;

import app.priority.g_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import installations.d_2;

import javax.inject.Provider;

public final class e_2 {
    private e_2() {
    }

    public static Provider<c_2> a(Provider<com.google.firebase.a_2> firebaseApp,
            Provider<com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.c_2>> remoteConfig,
            Provider<d_2> transport, Provider<com.google.firebase.inject.Provider<g_2>> remoteConfigLoader,
            Provider<RemoteConfigManager> remoteConfigManager,
            Provider<com.google.firebase.perf.config.a_2> config, Provider<SessionManager> sessionManager) {
        return () -> new c_2(firebaseApp.get(), remoteConfig.get(), transport.get(), remoteConfigLoader.get(),
                remoteConfigManager.get(), config.get(), sessionManager.get());
    }
}
