/*
 * Provides one lazily created shared instance that forwards its three getLifecycle operations to a
 * replaceable delegate, which starts as a getFullyDrawnReporter. Two static executors look up that
 * instance on every execute, so assigning a new delegate redirects their tasks without recreating
 * either executor.
 */
package o;

import java.util.concurrent.Executor;

public class getDefaultViewModelProviderFactory extends getLifecycle {
    /**
     * Volatile, so a thread on the unlocked fast path in getInstance sees a fully built object.
     */
    private static volatile getDefaultViewModelProviderFactory instance;
    private static final Executor ioExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            getDefaultViewModelProviderFactory.getInstance().delegate.extraCallback(runnable);
        }
    };
    public getLifecycle delegate;
    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor copies it into delegate.
     */
    private final getLifecycle defaultDelegate = new getFullyDrawnReporter();
    private static final Executor mainThreadExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            getDefaultViewModelProviderFactory.getInstance().delegate.onActivityResized(runnable);
        }
    };

    private getDefaultViewModelProviderFactory() {
        this.delegate = this.defaultDelegate;
    }

    public static getDefaultViewModelProviderFactory getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (getDefaultViewModelProviderFactory.class) {
            // Checked again under the lock, because another thread may have created the instance
            // after the first check.
            if (instance == null) {
                instance = new getDefaultViewModelProviderFactory();
            }
        }
        return instance;
    }

    @Override // o.getLifecycle
    public final void extraCallback(Runnable runnable) {
        this.delegate.extraCallback(runnable);
    }

    @Override // o.getLifecycle
    public final void onActivityResized(Runnable runnable) {
        this.delegate.onActivityResized(runnable);
    }

    public static Executor getIoExecutor() {
        return ioExecutor;
    }

    @Override // o.getLifecycle
    public final boolean ICustomTabsCallback() {
        return this.delegate.ICustomTabsCallback();
    }
}
