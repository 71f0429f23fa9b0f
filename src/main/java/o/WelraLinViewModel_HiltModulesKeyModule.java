/*
 * Guards code that must run on the main thread, caching the main looper's thread on first use and
 * throwing IllegalStateException from any other thread.
 */
package o;

import android.os.Looper;

public final class WelraLinViewModel_HiltModulesKeyModule {
    private static Thread mainThread;

    public static void checkMainThread() {
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }
}
