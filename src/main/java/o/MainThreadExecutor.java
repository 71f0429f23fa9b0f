/*
 * Task runner that sends background work to a cached thread pool and main-thread work to a handler
 * bound to the main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class MainThreadExecutor implements TaskRunner {
    private final Handler mainHandler;
    private final ExecutorService executor;

    MainThreadExecutor() {
        // A cached pool creates threads as needed and reuses idle ones, so background tasks do not
        // wait behind each other.
        this(new Handler(Looper.getMainLooper()), Executors.newCachedThreadPool());
    }

    private MainThreadExecutor(Handler handler, ExecutorService executorService) {
        this.mainHandler = handler;
        this.executor = executorService;
    }

    @Override
    public final void runInBackground(Runnable runnable) {
        this.executor.submit(runnable);
    }

    @Override
    public final void runOnMainThread(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
