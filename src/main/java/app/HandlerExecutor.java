/*
 * Gives TaskExecutor users a disk-I/O pool and a way to post work to the main thread. Disk work
 * runs on a fixed pool of four named threads. Main-thread work goes through one asynchronous
 * Handler on the main looper, which is created on the first post under a lock.
 */
package app;

import androidx.arch.core.executor.TaskExecutor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class HandlerExecutor extends TaskExecutor {
    /**
     * Threads are named arch_disk_io_0, arch_disk_io_1 and so on from a counter in the factory; at
     * most four run at once, and further tasks wait in the queue.
     */
    private final ExecutorService mDiskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        private final AtomicInteger mThreadId = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("arch_disk_io_" + this.mThreadId.getAndIncrement());
            return t;
        }
    });
    private volatile Handler mMainHandler;
    private final Object mLock = new Object();

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.mDiskIO.execute(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        // Checked twice around mLock on a volatile field, so concurrent first posts still build
        // only one handler.
        if (this.mMainHandler == null) {
            synchronized (this.mLock) {
                if (this.mMainHandler == null) {
                    this.mMainHandler = createAsync(Looper.getMainLooper());
                }
            }
        }
        this.mMainHandler.post(runnable);
    }

    @Override
    public final boolean isMainThread() {
        // Compares thread identity, so this is true only on the main looper's own thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    private static Handler createAsync(Looper looper) {
        // API 28 and above have Handler.createAsync. Older releases reach the hidden (Looper,
        // Callback, boolean) constructor by reflection, with async set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.createAsync(looper);
        }
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

    static class Api28Impl {
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
