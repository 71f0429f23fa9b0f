/*
 * Reacts to activity pause and resume on the tracker's thread and drives three helpers built with
 * it: a PlayServicesChecker, a ClientVersion that records engagement time, and a DelayedTrigger. A
 * pause schedules the trigger and may pause time tracking. A resume may resume time tracking,
 * cancels the trigger and, while a session is active, updates the checker. ensureHandler lazily
 * creates the main-looper handler, and both lifecycle methods call it before the trigger posts
 * onto it.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class LifecycleTracker extends TrackerComponent {
    private Handler handler;
    /**
     * Starts true and is cleared by DelayedTrigger.cancel on each resume.
     */
    boolean stateFlag = true;
    protected final PlayServicesChecker playServicesChecker = new PlayServicesChecker(this);
    protected final ClientVersion clientVersion = new ClientVersion(this);
    final DelayedTrigger dialogFragment = new DelayedTrigger(this);

    static void onActivityPaused(LifecycleTracker tracker, long time) {
        // Must run on the tracker's thread. ensureHandler runs before schedule because schedule
        // posts onto the handler.
        tracker.verifyThread();
        tracker.ensureHandler();
        tracker.getLogger().verbose().logValue("Activity paused, time", time);
        tracker.dialogFragment.schedule(time);
        if (tracker.getConfig().isTimeTrackingEnabled()) {
            tracker.clientVersion.onPause(time);
        }
    }

    static void onActivityResumed(LifecycleTracker tracker, long time) {
        tracker.verifyThread();
        tracker.ensureHandler();
        tracker.getLogger().verbose().logValue("Activity resumed, time", time);
        // With resumeTimeTracking on, the resume follows the config or the local stateFlag. With
        // it off, it follows the config or the shared pauseFlag.
        if (tracker.getConfig().isEnabled(Flags.resumeTimeTracking)) {
            if (tracker.getConfig().isTimeTrackingEnabled() || tracker.stateFlag) {
                tracker.clientVersion.onResume(time);
            }
        } else if (tracker.getConfig().isTimeTrackingEnabled()
                || tracker.getState().pauseFlag.get()) {
            tracker.clientVersion.onResume(time);
        }
        // Runs after the resume decision above because it clears pauseFlag and stateFlag, which
        // that decision reads.
        tracker.dialogFragment.cancel();
        PlayServicesChecker checker = tracker.playServicesChecker;
        checker.tracker.verifyThread();
        // Refreshes the checker only during an active session, passing the current elapsed
        // realtime.
        if (checker.tracker.sessionState.isActive()) {
            checker.update(checker.tracker.getClock().elapsedRealtime(), false);
        }
    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }

    LifecycleTracker(ComponentHost componentHost) {
        super(componentHost);
    }

    final void ensureHandler() {
        verifyThread();
        if (this.handler == null) {
            this.handler = new TrackerHandler(Looper.getMainLooper());
        }
    }

    final void setStateFlag(boolean z) {
        verifyThread();
        this.stateFlag = z;
    }

    final boolean isStateFlagSet() {
        verifyThread();
        return this.stateFlag;
    }

    /**
     * Delegates directly to ClientVersion.recordEngagement and returns its result.
     */
    public final boolean dispatch(boolean z, boolean z2, long j) {
        return this.clientVersion.recordEngagement(z, z2, j);
    }

    static Handler getHandler(LifecycleTracker lifecycleTracker) {
        return lifecycleTracker.handler;
    }
}
