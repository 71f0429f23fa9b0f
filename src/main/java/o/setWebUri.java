/*
 * Tells whether an Intent can be handled by asking for matching activities through the held
 * Context's PackageManager.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collection;

public final class setWebUri implements getWebUri {
    private final Context context;

    @createLocalApprovalIntent
    public setWebUri(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    @Override
    public final boolean canResolve(Intent intent) {
        getGroupOfPlatformPermission.extraCallback(intent, "");
        PackageManager packageManager = this.context.getPackageManager();
        getGroupOfPlatformPermission.onActivityResized(packageManager, "");
        getGroupOfPlatformPermission.extraCallback(intent, "");
        getGroupOfPlatformPermission.extraCallback(packageManager, "");
        // CoveragePaidWithApplePay.queryActivities receives the intent and the PackageManager. Its
        // result is treated as a Collection, and a non-empty one counts as resolvable.
        if (!((Collection) CoveragePaidWithApplePay.queryActivities(intent, packageManager)).isEmpty()) {
            return true;
        }
        return false;
    }
}
