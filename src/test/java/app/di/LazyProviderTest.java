/*
 * Tests a caching provider wrapper. LazyProvider.create wraps a supplier lambda, and that lambda
 * counts its runs in the shared calls field, so each test can check how often the value is really
 * computed. The cases cover caching of a null result, returning an existing LazyProvider
 * unchanged, rejecting null, and a supplier that re-enters get() while it is still running.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import javax.inject.Provider;

import org.junit.Test;

public class LazyProviderTest {

    /**
     * Counts the runs of every supplier built by lazy or reentrant in the current test, across all
     * of its providers; reentrant sets it back to 0.
     */
    private int calls;

    private <T> Provider<T> lazy(T value) {
        return LazyProvider.create(() -> {
            calls++;
            return value;
        });
    }

    @Test
    public void firstResultIsCachedNullIncluded() {
        Provider<Object> p = lazy(new Object());
        assertSame(p.get(), p.get());
        Provider<Object> n = lazy(null);
        assertNull(n.get());
        assertNull(n.get());
        // One run for p and one for n, even though each was read twice: a null result is cached
        // just like any other value.
        assertEquals(2, calls);
    }

    @Test
    public void createKeepsLazyProviderAndRejectsNull() {
        Provider<String> p = lazy("x");
        // A provider that is already a LazyProvider comes back as the same instance instead of
        // being wrapped a second time.
        assertSame(p, LazyProvider.create(p));
        assertThrows(NullPointerException.class, () -> LazyProvider.create(null));
    }

    @Test
    public void reentrantGetMustGiveSameResult() {
        Object same = new Object();
        assertSame(same, reentrant(same, same).get());
        assertThrows(IllegalStateException.class, () -> reentrant(new Object(), new Object()).get());
    }

    // The outer call re-enters get(), which stores inner; the outer call then resolves outer.
    private Provider<Object> reentrant(Object outer, Object inner) {
        Provider<?>[] self = new Provider<?>[1];
        self[0] = LazyProvider.create(() -> {
            // Only the nested run takes this branch, because the outer run sees 0 and the nested
            // run sees 1.
            if (calls++ > 0) {
                return inner;
            }
            self[0].get();
            return outer;
        });
        // Reset after creation, which runs nothing, and before the first get(). A second reentrant
        // call in the same test would otherwise start above 0 and never re-enter.
        calls = 0;
        @SuppressWarnings("unchecked")
        Provider<Object> p = (Provider<Object>) self[0];
        return p;
    }
}
