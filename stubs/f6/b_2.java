// Stand-in for a Firebase Performance factory: hands out the module's config.
package f6;

import javax.inject.Provider;

public final class b_2 {
    private b_2() {
    }

    public static Provider<com.google.firebase.perf.config.a_2> a(a_2 module) {
        return () -> module.config;
    }
}
