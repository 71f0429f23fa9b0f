package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Lifecycle callbacks that only validate their arguments; subclasses override what they need.
public class ActivityLifecycleListener
    implements Application.ActivityLifecycleCallbacks {

    public ActivityLifecycleListener() {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
        // Unlike in onActivityCreated, the outgoing state bundle is checked as well as the
        // activity.
        getGroupOfPlatformPermission.extraCallback(bundle, "");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle is not checked because Android passes null when there is no saved state.
        getGroupOfPlatformPermission.extraCallback(activity, "");
    }
}
