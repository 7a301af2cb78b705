// Stand-in for a Firebase Performance factory: hands out the module's Firebase app.
package f6;

import javax.inject.Provider;

public final class c_2 {
    private c_2() {
    }

    public static Provider<com.google.firebase.a_2> a(a_2 module) {
        return () -> module.firebaseApp;
    }
}
