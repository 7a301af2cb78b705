package app.di;

import javax.inject.Provider;

/**
 * Caches the delegate's first result. Every later get() returns that same object.
 */
public final class LazyProvider<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> delegate;

    /**
     * A sentinel rather than null marks "not computed", so a null result is cached too.
     */
    private volatile Object instance = UNINITIALIZED;

    private LazyProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Wrapping an existing LazyProvider returns it unchanged. A null delegate throws
     * NullPointerException.
     */
    public static <P extends Provider<T>, T> Provider<T> create(P delegate) {
        Preconditions.requireNonNull(delegate);
        if (delegate instanceof LazyProvider) {
            return delegate;
        }
        return new LazyProvider<>(delegate);
    }

    public static Object checkReentrantResult(Object currentInstance, Object resolved) {
        boolean isSet = currentInstance != UNINITIALIZED;
        // If delegate.get() re-entered get() and stored a value, both calls must have produced the
        // identical object.
        if (isSet && currentInstance != resolved) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + resolved + ". This is likely due to a circular dependency.");
        }
        return resolved;
    }

    @Override
    public T get() {
        Object instance = this.instance;
        // Double-checked locking. The volatile fields let the unlocked read see a fully published
        // value.
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = delegate.get();
                    Object result = checkReentrantResult(this.instance, instance);
                    this.instance = instance = (T) result;
                    /* Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC. */
                    delegate = null;
                }
            }
        }
        return (T) instance;
    }
}
