/*
 * Supplies a single-worker executor built from the caller's thread factory, whose thread exits
 * when idle and whose pool settings callers cannot change.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class NestmclearFlick implements SessionRecordingV1EventPayloadVersionBuilderIA {
    @Override // o.SessionRecordingV1EventPayloadVersionBuilderIA
    public final ExecutorService ICustomTabsCallback(ThreadFactory threadFactory, int i) {
        // With one core thread, one max thread and an unbounded queue, tasks run one at a time in
        // submission order; the int argument is not read.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets even the core thread end after 60 idle seconds, so an unused executor keeps no live
        // thread.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize the pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
