/*
 * Gives every caller the same ThreadPoolExecutorFactory instance. That instance is created once,
 * when this class is initialized.
 */
package app.remote;

/**
 * Hands out the one shared ExecutorFactory.
 */
public final class ExecutorFactoryProvider {
    private static final ExecutorFactory FACTORY = new ThreadPoolExecutorFactory();

    private ExecutorFactoryProvider() {}

    public static ExecutorFactory getFactory() {
        return FACTORY;
    }
}
