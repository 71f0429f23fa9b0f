/*
 * Stores an activity, a string array and a requester, and registers itself with the requester as
 * its callback as soon as it is constructed. A call with no arguments hands the stored array back
 * to the requester. A call with a result list forwards that list to each listener that the
 * inherited onActivityLayout() returns.
 */
package o;

import android.app.Activity;

import java.util.List;

public final class ActivityPermissionRequest extends setOsBuildBytes implements MobileStacktraceIOSThreadReportSystemInfoBuilderIA.ICustomTabsCallback {
    private final Activity activity;
    private final String[] permissions;
    private final MobileStacktraceIOSThreadReportSystemInfoBuilderIA requester;

    public ActivityPermissionRequest(Activity activity, String[] permissions, MobileStacktraceIOSThreadReportSystemInfoBuilderIA requester) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
        getGroupOfPlatformPermission.extraCallback(permissions, "");
        getGroupOfPlatformPermission.extraCallback(requester, "");
        this.activity = activity;
        this.permissions = permissions;
        this.requester = requester;
        // This runs last because it passes this object out while the constructor is still running,
        // so the fields must already be assigned for any callback to see them.
        this.requester.onActivityResized(this.permissions, this);
    }

    @Override
    public final void onActivityResized() {
        this.requester.ICustomTabsCallback(this.permissions);
    }

    @Override
    public final void extraCallbackWithResult(List<? extends NestmclearOsBuild> list) {
        getGroupOfPlatformPermission.extraCallback(list, "");
        // Listeners come from the superclass, so this class holds no listener list of its own.
        for (getOsBuildBytes.extraCallbackWithResult listener : onActivityLayout()) {
            listener.extraCallback(list);
        }
    }
}
