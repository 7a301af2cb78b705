/*
 * Checks the Preconditions helpers: requireSet throws IllegalStateException naming the class when
 * given null, and the requireNonNull variants return their argument or throw NullPointerException,
 * carrying the given message where there is one.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PreconditionsTest {

    @Test
    public void requireSetNamesTheMissingClass() {
        Preconditions.requireSet("set", String.class);
        // The message is the class's fully qualified name followed by " must be set".
        assertEquals("java.lang.String must be set", assertThrows(IllegalStateException.class,
                () -> Preconditions.requireSet(null, String.class)).getMessage());
    }

    @Test
    public void requireNonNullReturnsArgumentOrThrows() {
        Object o = new Object();
        assertSame(o, Preconditions.requireNonNull(o));
        assertSame(o, Preconditions.requireNonNullWithMessage(o, "m"));
        assertThrows(NullPointerException.class, () -> Preconditions.requireNonNull(null));
        assertEquals("m", assertThrows(NullPointerException.class,
                () -> Preconditions.requireNonNullWithMessage(null, "m")).getMessage());
    }
}
