// Stand-in for a Firebase Performance factory: hands out the module's remote config manager.
package f6;

import javax.inject.Provider;

public final class f_2 {
    private f_2() {
    }

    public static Provider<com.google.firebase.perf.config.RemoteConfigManager> a(a_2 module) {
        return () -> module.remoteConfigManager;
    }
}
