// Stand-in for a Firebase Performance factory: hands out the module's remote config provider.
package f6;

import javax.inject.Provider;

public final class e_2 {
    private e_2() {
    }

    public static Provider<com.google.firebase.inject.Provider<com.google.firebase.remoteconfig.c_2>> a(a_2 module) {
        return () -> module.remoteConfig;
    }
}
