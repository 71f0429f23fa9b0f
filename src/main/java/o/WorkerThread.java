/*
 * Drains one queue of ScheduledTask objects for a ThreadScheduler until that queue stays empty. It
 * first takes a permit from the scheduler's semaphore, then repeatedly polls, sets its OS thread
 * priority for each task and runs it. When the queue is empty it waits on its own waitLock for up
 * to 30 seconds or until wakeUp. If the queue is still empty under the scheduler's lock, it exits,
 * returning the permit and clearing the scheduler's reference so that the next post starts a new
 * thread.
 */
package o;

import java.util.concurrent.BlockingQueue;

final class WorkerThread extends Thread {

    private final BlockingQueue<ScheduledTask<?>> queue;
    private final Object waitLock;
    private boolean exited;
    private final ThreadScheduler scheduler;

    public WorkerThread(ThreadScheduler scheduler, String threadName, BlockingQueue<ScheduledTask<?>> queue) {
        this.exited = false;
        this.waitLock = new Object();

        this.scheduler = scheduler;
        Preconditions.checkNotNull(threadName);
        Preconditions.checkNotNull(queue);
        this.queue = queue;
        setName(threadName);
    }

    /**
     * run calls this on the idle exit path and again in finally; the exited flag ensures only the
     * first call releases the permit and clears the field. notifyAll wakes any thread waiting on
     * the scheduler's lock.
     */
    private void markExited() {
        synchronized (ThreadScheduler.getLock(scheduler)) {
            if (!(this.exited)) {
                ThreadScheduler.getPermits(scheduler).release();
                (ThreadScheduler.getLock(scheduler)).notifyAll();
                if (this == ThreadScheduler.getWorkerThread(scheduler)) {
                    ThreadScheduler.clearWorkerThread(scheduler, null);
                } else
                if (this == ThreadScheduler.getNetworkThread(scheduler)) {
                    ThreadScheduler.clearNetworkThread(scheduler, null);
                } else {
                    scheduler.getLogger().getUnexpectedLogger().warn("Current scheduler thread is neither worker nor network");
                }
                this.exited = true;
            }
        }
    }

    private void logInterrupted(InterruptedException e) {
        scheduler.getLogger().getErrorLogger().error(getName() + " was interrupted", e);
    }

    public final void wakeUp() {
        synchronized (this.waitLock) {
            this.waitLock.notifyAll();
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupt during acquire is logged and the acquire retried, so tasks never run
        // without a permit.
        while (!acquired) {
            try {
                ThreadScheduler.getPermits(scheduler).acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            int tid = android.os.Process.myTid();
            // Captured once so that high-priority tasks run at the priority the thread started
            // with.
            int threadPriority = android.os.Process.getThreadPriority(tid);

            while (true) {
                ScheduledTask<?> task = this.queue.poll();
                if (task != null) {
                    // Non-priority tasks run at background priority
                    int priority;
                    // Priority is set before every task because the previous task may have left it
                    // lowered.
                    if (task.highPriority) {
                        priority = threadPriority;
                    } else {
                        priority = 10;
                    }
                    android.os.Process.setThreadPriority(priority);
                    task.run();
                } else {
                    synchronized (this.waitLock) {
                        // Rechecking under waitLock closes the gap between the failed poll and the
                        // wait: wakeUp takes the same lock, so a task added meanwhile is either
                        // seen here or its notify arrives during the wait.
                        if ((this.queue.peek() == null) && (!ThreadScheduler.isShutdown(scheduler))) {
                            try {
                                this.waitLock.wait(30000);
                            } catch (InterruptedException e) {
                                logInterrupted(e);
                            }
                        }
                    }
                    // enqueueWorker and postNetwork hold this same lock while adding, so either
                    // the new task is seen here or the poster finds the field already cleared and
                    // starts a new thread.
                    synchronized (ThreadScheduler.getLock(scheduler)) {
                        if (this.queue.peek() == null) {
                            markExited();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also covers an exit caused by an exception thrown from a task.
            markExited();
        }
    }
}
