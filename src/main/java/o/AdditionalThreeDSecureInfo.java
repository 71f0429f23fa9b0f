/*
 * Handles the notification-delegation switch. setDelegation runs the update on the given executor
 * on API 29 and above and returns the pending task. Below API 29 it returns a task that is already
 * finished with a null result. isDelegationEnabled reads a boolean flag from the application's
 * manifest meta-data.
 */
package o;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.Executor;

final class AdditionalThreeDSecureInfo {
    static PendingTask<Void> setDelegation(Executor executor, Context context, boolean enabled) {
        // Notification delegation is only available from API 29 on.
        if (Build.VERSION.SDK_INT >= 29) {
            final PendingTaskSource taskSource = new PendingTaskSource();
            DelegationUpdater delegationUpdater = new DelegationUpdater(context, enabled, taskSource);
            executor.execute(delegationUpdater);
            return taskSource.task;
        }
        SettableTask task = new SettableTask();
        // Both branches return a task, so callers can wait on the result the same way whatever the
        // API level.
        task.setResult((Object) null);
        return task;
    }

    static boolean isDelegationEnabled(Context context) {
        context = context.getApplicationContext();
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageItemInfo applicationInfo;
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled
            // in. A null manager, info or bundle falls through to the default.
            if (!(packageManager == null || (applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128)) == null || applicationInfo.metaData == null)) {
                if (applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // The default is true when the key is absent or the package lookup throws
        // NameNotFoundException.
        return true;
    }
}
