/*
 * Empty base implementation of the Android activity lifecycle callbacks whose only behavior is
 * Kotlin null checks on parameters, each throwing NullPointerException when a required argument is
 * null. Subclasses can register it with an Application and override just the events they need.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(bundle, "");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Only the activity is checked here because Android passes a null bundle when there is no
        // saved state, so overrides must handle a null bundle.
        Intrinsics.checkNotNullParameter(activity, "");
    }
}
