/*
 * Wraps a runnable so that it runs only if its owner's lifecycle is not destroyed when run is
 * called.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ResumedRunnable implements Runnable {
    public ResumedRunnable(androidx.lifecycle.LifecycleOwner lifecycleOwner, Runnable runnable) {
        this.owner = lifecycleOwner;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.owner;
        Runnable runnable = this.runnable;
        Intrinsics.checkNotNull(lifecycleOwner, "");
        androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Intrinsics.checkNotNull(lifecycle, "");
        // Every state from INITIALIZED up passes, for example CREATED or RESUMED, so only
        // DESTROYED skips the runnable.
        if (o.LifecycleUtils.isAtLeastInitialized(lifecycle.getCurrentState())) {
            runnable.run();
        }
    }

    public final androidx.lifecycle.LifecycleOwner owner;
    private Runnable runnable;
}
