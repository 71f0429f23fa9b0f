/*
 * Thread factory that creates each thread with the platform default factory and names it
 * namePrefix plus the next value of the shared counter, so factories sharing one AtomicLong number
 * their threads in one sequence.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class ExecutorHelper$1 implements ThreadFactory {
    private String namePrefix;
    private AtomicLong threadCount;

    public ExecutorHelper$1(String namePrefix, AtomicLong threadCount) {
        this.namePrefix = namePrefix;
        this.threadCount = threadCount;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        // The thread receives a parsePartialFrom wrapper whose extraCallbackWithResult runs the
        // given runnable.
        Thread newThread = Executors.defaultThreadFactory().newThread(new parsePartialFrom() {
            @Override
            public final void extraCallbackWithResult() {
                runnable.run();
            }
        });
        StringBuilder sb = new StringBuilder();
        sb.append(this.namePrefix);
        sb.append(this.threadCount.getAndIncrement());
        newThread.setName(sb.toString());
        return newThread;
    }
}
