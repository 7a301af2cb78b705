package app.remote;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ThreadPoolExecutorFactory implements ExecutorFactory {

    public final ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int i2) {
        return newThreadPoolExecutor(1, threadFactory, 1);
    }

    public final ExecutorService newThreadPoolExecutor(int threadCount, ThreadFactory threadFactory, int i) {
        // Core and max are both threadCount and the queue is unbounded, so extra tasks wait
        // instead of adding threads. threadCount must be at least 1.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threadCount, threadCount, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Idle threads exit after 60 s, core ones included, so an unused pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the pool, so callers cannot resize it.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
