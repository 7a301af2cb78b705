// Stand-in for a Firebase Performance factory: hands out the module's installations part.
package f6;

import javax.inject.Provider;

public final class d_2 {
    private d_2() {
    }

    public static Provider<installations.d_2> a(a_2 module) {
        return () -> module.transport;
    }
}
