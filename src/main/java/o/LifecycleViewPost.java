/*
 * Posts work to a view's message queue, wrapped so that it runs only if the owner's lifecycle is
 * not destroyed when the post comes due. Each pending post is tied to the owner's lifecycle
 * through an observer whose callback removes it from the view.
 */
package o;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleViewPost {
    public static final void postWhenResumed(View view, androidx.lifecycle.LifecycleOwner lifecycleOwner, Runnable runnable) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "");
        Intrinsics.checkNotNullParameter(runnable, "");
        o.ResumedRunnable resumedRunnable = new o.ResumedRunnable(lifecycleOwner, runnable);
        // The wrapper, not the raw runnable, is posted, and that same wrapper instance goes to the
        // removal task because removeCallbacks matches by instance.
        view.post((Runnable) resumedRunnable);
        o.LifecycleUtils.observeLifecycle(lifecycleOwner, new o.RemoveCallbacksTask(view, (Runnable) resumedRunnable));
    }

    public static final void postDelayedWhenResumed(View view, androidx.lifecycle.LifecycleOwner lifecycleOwner, long delay, Runnable runnable) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "");
        Intrinsics.checkNotNullParameter(runnable, "");
        o.ResumedRunnableDelayed resumedRunnableDelayed = new o.ResumedRunnableDelayed(lifecycleOwner, runnable);
        // The delay is in milliseconds, as View.postDelayed takes it; each call also adds one more
        // lifecycle observer.
        view.postDelayed((Runnable) resumedRunnableDelayed, delay);
        o.LifecycleUtils.observeLifecycle(lifecycleOwner, new o.RemoveCallbacksDelayedTask(view, (Runnable) resumedRunnableDelayed));
    }
}
