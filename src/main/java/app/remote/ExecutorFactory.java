package app.remote;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * 线程池工厂
 */
public interface ExecutorFactory {
    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int i);

    /**
     * Implementations set what each int means. ThreadPoolExecutorFactory uses the first as the
     * fixed thread count.
     */
    ExecutorService newThreadPoolExecutor(int threadCount, ThreadFactory threadFactory, int i);
}
