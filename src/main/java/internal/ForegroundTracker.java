/*
 * Turns Android activity lifecycle callbacks into app-wide foreground, background, start and stop
 * events for a single listener. Two atomic counters track how many activities are started and how
 * many are resumed, and events fire only when a count moves between zero and one. Two flags
 * remember the last reported state so that each transition is reported once. onStop is tied to the
 * resumed flag, so it can only follow a reported onBackground.
 */
package internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private final Listener listener;
    private final AtomicInteger resumedCount;
    private final AtomicInteger startedCount;
    private final AtomicBoolean resumedNotified;
    private final AtomicBoolean startedNotified;

    public interface Listener {
        void onBackground();

        void onForeground();

        void onStart();

        void onStop();
    }

    public ForegroundTracker(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "");
        this.listener = listener;
        this.resumedCount = new AtomicInteger(0);
        this.startedCount = new AtomicInteger(0);
        // Both flags start true, so the very first resume reports foreground and the very first
        // start reports start.
        this.resumedNotified = new AtomicBoolean(true);
        this.startedNotified = new AtomicBoolean(true);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        if (this.resumedCount.decrementAndGet() == 0 && !this.resumedNotified.getAndSet(true)) {
            this.listener.onBackground();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        // Counting lets activity switches pass quietly: starting B while A is started gives 2, and
        // stopping A then drops the count to 1, not 0.
        if (this.startedCount.incrementAndGet() == 1 && this.startedNotified.getAndSet(false)) {
            this.listener.onStart();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        // If the last stop comes while foreground is still the reported state, onStop is skipped
        // and startedNotified stays false, so the next first start does not fire onStart.
        if (this.startedCount.decrementAndGet() == 0 && this.resumedNotified.get()) {
            this.listener.onStop();
            this.startedNotified.set(true);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        if (this.resumedCount.incrementAndGet() == 1 && this.resumedNotified.getAndSet(false)) {
            this.listener.onForeground();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(bundle, "");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "");
    }
}
