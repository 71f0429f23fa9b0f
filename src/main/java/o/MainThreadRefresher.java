/*
 * Runs refresh work on the Android main thread. refresh() queues a RefreshTask on a handler bound
 * to the main looper. The event source and estimator fields are package-visible so that companion
 * classes can reach them.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRefresher implements Refreshable {
    final EventSource eventSource;
    final Estimator estimator;
    private final Handler handler;

    @createLocalApprovalIntent
    public MainThreadRefresher(EventSource eventSource, Estimator estimator) {
        getGroupOfPlatformPermission.extraCallback(eventSource, "");
        getGroupOfPlatformPermission.extraCallback(estimator, "");
        this.eventSource = eventSource;
        this.estimator = estimator;
        // The handler is bound to the main looper rather than to the caller's thread, so posted
        // tasks always run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override // o.Refreshable
    public final void refresh() {
        // The call returns right away. The task runs later, in queue order, even when refresh() is
        // already called on the main thread.
        this.handler.post(new RefreshTask(this));
    }
}
