/*
 * A lifecycle observer for a MainThreadRefresher: on each start it reloads the refresher's event
 * source. Every other lifecycle callback only passes the owner to
 * getGroupOfPlatformPermission.extraCallback and does nothing else.
 */
package o;

public final class MainThreadRefresher$StartObserver implements accessgetPreferenceStore {
    private MainThreadRefresher jobs;

    MainThreadRefresher$StartObserver(MainThreadRefresher refresher) {
        this.jobs = refresher;
    }

    @Override // o.accessgetPreferenceStore
    public final void onStart(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
        // Each time the owner reaches the started state, the refresher's event source is reloaded,
        // so returning to the foreground also triggers a reload.
        this.jobs.eventSource.reload();
    }

    @Override // o.accessgetPreferenceStore
    public final void onCreate(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
    }

    @Override // o.accessgetPreferenceStore
    public final void onDestroy(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
    }

    @Override // o.accessgetPreferenceStore
    public final void onPause(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
    }

    @Override // o.accessgetPreferenceStore
    public final void onResume(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
    }

    @Override // o.accessgetPreferenceStore
    public final void onStop(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
    }
}
