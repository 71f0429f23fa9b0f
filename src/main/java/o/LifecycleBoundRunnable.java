/*
 * Wraps a runnable so that it runs only if its owner's lifecycle has not been destroyed. The state
 * is checked at the moment run is called, not when the wrapper is built.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleBoundRunnable implements Runnable {
    public LifecycleBoundRunnable(androidx.lifecycle.LifecycleOwner lifecycleOwner, Runnable runnable) {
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
        // Every state from INITIALIZED up passes, so only DESTROYED skips the runnable. A null
        // owner or lifecycle throws from the null checks instead.
        if (o.LifecycleUtils.isAtLeastInitialized(lifecycle.getCurrentState())) {
            runnable.run();
        }
    }

    public final androidx.lifecycle.LifecycleOwner owner;
    private Runnable runnable;
}
