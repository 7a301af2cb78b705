// Stand-in for a Firebase Performance factory: hands out the module's session manager.
package f6;

import javax.inject.Provider;

public final class g_2 {
    private g_2() {
    }

    public static Provider<com.google.firebase.perf.session.SessionManager> a(a_2 module) {
        return () -> module.sessionManager;
    }
}
