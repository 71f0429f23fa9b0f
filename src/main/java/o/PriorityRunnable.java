/*
 * Runs a task on the current thread after applying the owning factory's priority and, when one is
 * set, its StrictMode thread policy.
 */
package o;

import android.os.StrictMode;

public final class PriorityRunnable implements Runnable {
    private NamedThreadFactory factory;
    private Runnable runnable;

    @Override // java.lang.Runnable
    public final void run() {
        NamedThreadFactory namedThreadFactory = this.factory;
        Runnable runnable = this.runnable;
        // The one-argument setThreadPriority changes the calling thread, so this has to happen
        // inside run on the new thread; a null policy leaves the thread's existing policy in
        // place.
        android.os.Process.setThreadPriority(namedThreadFactory.priority);
        StrictMode.ThreadPolicy threadPolicy = namedThreadFactory.threadPolicy;
        if (threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        runnable.run();
    }

    public PriorityRunnable(NamedThreadFactory namedThreadFactory, Runnable runnable) {
        this.factory = namedThreadFactory;
        this.runnable = runnable;
    }
}
