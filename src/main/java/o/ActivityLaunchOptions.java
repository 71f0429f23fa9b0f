/*
 * Wraps platform ActivityOptions behind a base type whose toBundle returns null.
 * makeCustomAnimation returns a subclass that forwards toBundle to the wrapped options, so callers
 * can hand either result's bundle to an activity launch.
 */
package o;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;

public class ActivityLaunchOptions {

    static class CustomAnimation extends ActivityLaunchOptions {
        private final ActivityOptions options;

        CustomAnimation(ActivityOptions activityOptions) {
            this.options = activityOptions;
        }

        @Override
        public Bundle toBundle() {
            return this.options.toBundle();
        }
    }

    /**
     * Protected, so instances come only from subclasses or the factory below.
     */
    protected ActivityLaunchOptions() {
    }

    public static ActivityLaunchOptions makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return new CustomAnimation(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
    }

    public Bundle toBundle() {
        return null;
    }
}
