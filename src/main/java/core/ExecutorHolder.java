/*
 * Lazily created singleton that owns one fixed-size thread pool shared by every caller of
 * getInstance.
 */
package core;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    private static final Object lock = new Object();
    private static ExecutorHolder sInstance;

    public ThreadPoolExecutor executor;

    private ExecutorHolder() {
        try {
            ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(256);
            ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
            // Ten core and ten maximum threads with a 60-second keep-alive. Once the 256-slot
            // queue is full and all threads are busy, DiscardPolicy drops new tasks silently.
            this.executor = new ThreadPoolExecutor(10, 10, 60000, TimeUnit.MILLISECONDS, arrayBlockingQueue, discardPolicy);
        } catch (Exception e) {
        }
    }

    public static ExecutorHolder getInstance() {
        ExecutorHolder executorHolder;
        // The lock makes creation and the read of sInstance one step, so concurrent first calls
        // build only one instance.
        synchronized (lock) {
            if (sInstance == null) {
                sInstance = new ExecutorHolder();
            }
            executorHolder = sInstance;
        }
        return executorHolder;
    }
}
