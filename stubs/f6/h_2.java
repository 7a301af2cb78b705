// Stand-in for a Firebase Performance factory: hands out the module's transport provider.
package f6;

import javax.inject.Provider;

public final class h_2 {
    private h_2() {
    }

    public static Provider<com.google.firebase.inject.Provider<app.priority.g_2>> a(a_2 module) {
        return () -> module.remoteConfigLoader;
    }
}
