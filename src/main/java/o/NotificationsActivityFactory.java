/*
 * Supplies the post-notifications permission for an Activity through the internal notifications
 * module. A null result from the module is turned into a NullPointerException with a fixed
 * message, so callers never receive null.
 */
package o;

import android.app.Activity;
import it.prima.notifications.internal.di.InternalNotificationsActivityModule;

public final class NotificationsActivityFactory implements Provider<PostNotificationsPermission> {
    private ActivityHolder<Activity> activityHolder;

    public static PostNotificationsPermission provideNotificationsActivity(Activity activity) {
        PostNotificationsPermission permission = InternalNotificationsActivityModule.INSTANCE.providePostNotificationsPermission(activity);
        if (permission == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return permission;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
