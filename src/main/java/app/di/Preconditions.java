package app.di;

public final class Preconditions {

    public static <T> void requireSet(T module, Class<T> obj) {
        if (module == null) {
            // The message uses the canonical name, e.g. "a.b.Foo must be set".
            throw new IllegalStateException(obj.getCanonicalName() + " must be set");
        }
    }

    /**
     * Returns its argument so the check can be used inline.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T requireNonNullWithMessage(T obj, String s) {
        if (obj == null) {
            throw new NullPointerException(s);
        }
        return obj;
    }
}
