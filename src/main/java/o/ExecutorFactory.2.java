/*
 * Creates a single-thread executor whose thread is named through NamedThreadFactory.
 */
package o;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {
    public static ThreadPoolExecutor createExecutor(String str) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(str);
        // With no core threads, at most one thread and an unbounded queue, extra tasks wait in
        // order, and the idle thread exits after 15 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }
}
