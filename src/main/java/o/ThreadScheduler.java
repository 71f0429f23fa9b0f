/*
 * Runs tasks on two lazily created background threads, one worker and one network, each draining
 * its own queue of ScheduledTask objects. Worker tasks go into a PriorityBlockingQueue, so
 * ScheduledTask's ordering decides which runs first, while network tasks keep arrival order in a
 * LinkedBlockingQueue. The posting methods call ensureInitialized, reject null, and then, under
 * lock, either start the thread for that queue or wake the existing one. WorkerThread reaches the
 * shared lock, the semaphore, the shutdown flag and the thread fields through the static
 * accessors, and it clears its field on exit so that the next post starts a fresh thread.
 */
package o;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadScheduler extends BaseScheduler {

    private final Thread.UncaughtExceptionHandler workerExceptionHandler;
    private final BlockingQueue<ScheduledTask<?>> networkQueue;
    private final Thread.UncaughtExceptionHandler networkExceptionHandler;
    private final PriorityBlockingQueue<ScheduledTask<?>> workerQueue;
    /**
     * WorkerThread reads this through isShutdown; when it is true, an idle thread skips its
     * 30-second wait and goes straight to its exit check.
     */
    private volatile boolean shutdown;
    /**
     * Static, so one counter is shared by every scheduler through getTaskCounter; it starts at
     * Long.MIN_VALUE, the lowest long.
     */
    private static final AtomicLong taskCounter = new AtomicLong(-9223372036854775808L);
    /**
     * Guards creating and clearing workerThread and networkThread, and WorkerThread holds it while
     * deciding to exit, so a post cannot add a task to a thread that is just about to leave.
     */
    private final Object lock = new Object();
    /**
     * Two permits, one per thread; each WorkerThread takes one before processing and markExited
     * gives it back.
     */
    private final Semaphore permits = new Semaphore(2);
    private WorkerThread workerThread;
    private WorkerThread networkThread;

    /**
     * Runs the runnable on the task executor and blocks up to ms milliseconds for it to fill
     * atReference, returning null on interrupt or when nothing was set. The execute call sits
     * inside the synchronized block so the runnable cannot notify on atReference before this
     * thread is waiting; for an early return it must store its result and notify on atReference.
     * An ms of 0 waits with no timeout, as Object.wait defines.
     */
    final <T> T awaitResult(AtomicReference<T> atReference, long ms, String opName, Runnable runnable) {
        T result;
        synchronized (atReference) {
            getTaskExecutor().execute(runnable);
            try {
                atReference.wait(ms);
            } catch (InterruptedException e) {
                getLogger().getErrorLogger().warn("Interrupted waiting for " + opName);
                return null;
            }
        }
        result = atReference.get();
        // A null here covers both a timeout and a runnable that stored null.
        if (result == null) {
            getLogger().getErrorLogger().warn("Timed out waiting for " + opName);
        }
        return result;
    }

    /**
     * Returns the ScheduledTask itself as the Future. A call from the worker thread runs the task
     * inline rather than queuing it, so a worker-thread caller that waits on the Future does not
     * block the only thread that could run it.
     */
    public final <V> Future<V> submit(Callable<V> callable) {
        ensureInitialized();
        Preconditions.checkNotNull(callable);
        ScheduledTask<V> task = new ScheduledTask<>(this, callable, false, "Task exception on worker thread");
        if (Thread.currentThread() == this.workerThread) {
            // Running inline jumps ahead of anything already queued, so a non-empty queue is
            // logged as an ordering warning.
            if (!this.workerQueue.isEmpty()) {
                getLogger().getErrorLogger().warn("Callable skipped the worker queue.");
            }
            task.run();
        } else {
            enqueueWorker(task);
        }
        return task;
    }

    /**
     * Same as submit, but the task is marked high priority, which keeps the worker at its starting
     * OS priority; an inline run here skips the queue without a warning.
     */
    public final <V> Future<V> submitPriority(Callable<V> callable) {
        ensureInitialized();
        Preconditions.checkNotNull(callable);
        ScheduledTask<V> task = new ScheduledTask<>(this, callable, true, "Task exception on worker thread");
        if (Thread.currentThread() == this.workerThread) {
            task.run();
        } else {
            enqueueWorker(task);
        }
        return task;
    }

    @Override
    public final void assertNetworkThread() {
        if (Thread.currentThread() != networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    @Override
    public final void assertWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    @Override
    protected final boolean isTestMode() {
        return false;
    }

    /**
     * No threads are created here; each one starts on the first post to its queue.
     */
    ThreadScheduler(SchedulerConfig config) {
        super(config);
        this.workerQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new LinkedBlockingQueue<>();
        this.workerExceptionHandler = new ThreadExceptionHandler(this,
                "Thread death: Uncaught exception on worker thread");
        this.networkExceptionHandler = new ThreadExceptionHandler(this,
                "Thread death: Uncaught exception on network thread");
    }

    /**
     * The task is added before the thread check, so a newly started thread finds it on its first
     * poll and an existing thread finds it once woken.
     */
    private void enqueueWorker(ScheduledTask<?> task) {
        synchronized (this.lock) {
            this.workerQueue.add(task);
            WorkerThread current = this.workerThread;
            if (current == null) {
                this.workerThread = new WorkerThread(this, "Measurement Worker", this.workerQueue);
                this.workerThread.setUncaughtExceptionHandler(this.workerExceptionHandler);
                this.workerThread.start();
            } else {
                current.wakeUp();
            }
        }
    }

    /**
     * Network tasks are always normal priority, so the network thread runs them at priority 10.
     */
    public final void postNetwork(Runnable runnable) {
        ensureInitialized();
        Preconditions.checkNotNull(runnable);
        ScheduledTask scheduledTask = new ScheduledTask(this, runnable, false, "Task exception on network thread");
        synchronized (this.lock) {
            this.networkQueue.add(scheduledTask);
            WorkerThread current = this.networkThread;
            if (current == null) {
                this.networkThread = new WorkerThread(this, "Measurement Network", this.networkQueue);
                this.networkThread.setUncaughtExceptionHandler(this.networkExceptionHandler);
                this.networkThread.start();
            } else {
                current.wakeUp();
            }
        }
    }

    public final void postWorker(Runnable runnable) {
        ensureInitialized();
        Preconditions.checkNotNull(runnable);
        enqueueWorker(new ScheduledTask(this, runnable, false, "Task exception on worker thread"));
    }

    public final void postWorkerPriority(Runnable runnable) {
        ensureInitialized();
        Preconditions.checkNotNull(runnable);
        enqueueWorker(new ScheduledTask(this, runnable, true, "Task exception on worker thread"));
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    /**
     * These static accessors expose private state to WorkerThread in the same package.
     */
    static boolean isShutdown(ThreadScheduler scheduler) {
        return scheduler.shutdown;
    }

    static Semaphore getPermits(ThreadScheduler scheduler) {
        return scheduler.permits;
    }

    static AtomicLong getTaskCounter() {
        return taskCounter;
    }

    static Object getLock(ThreadScheduler scheduler) {
        return scheduler.lock;
    }

    /**
     * The thread argument is ignored and the field is cleared unconditionally, so the caller must
     * first confirm that the exiting thread is the current worker, as markExited does.
     */
    static void clearWorkerThread(ThreadScheduler scheduler, WorkerThread thread) {
        scheduler.workerThread = null;
    }

    static WorkerThread getWorkerThread(ThreadScheduler scheduler) {
        return scheduler.workerThread;
    }

    static void clearNetworkThread(ThreadScheduler scheduler, WorkerThread thread) {
        scheduler.networkThread = null;
    }

    static WorkerThread getNetworkThread(ThreadScheduler scheduler) {
        return scheduler.networkThread;
    }
}
