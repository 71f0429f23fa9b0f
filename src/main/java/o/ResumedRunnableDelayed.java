/*
 * Wrapper used for delayed posts. It checks the owner's state when the delay has passed, not when
 * the post was made.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ResumedRunnableDelayed implements Runnable {
    public ResumedRunnableDelayed(androidx.lifecycle.LifecycleOwner lifecycleOwner, Runnable runnable) {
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
        // A lifecycle destroyed during the delay gives DESTROYED, which is the one state that
        // fails the check and skips the runnable.
        if (LifecycleUtils.isAtLeastInitialized(lifecycle.getCurrentState())) {
            runnable.run();
        }
    }

    public final androidx.lifecycle.LifecycleOwner owner;
    private Runnable runnable;
}
