/*
 * Shared, stateless constraint block used for every item's icon: invoke casts its argument to
 * checkStatus, links two of that scope's anchors to the matching anchors of
 * scope.ICustomTabsCallback() with zero offsets, and returns getGlEsVersion.INSTANCE.
 */
package o;

final class stopService$extraCallback implements getStagedSessionErrorCode {
    public static final stopService$extraCallback onActivityResized = new stopService$extraCallback();

    @Override
    public final Object invoke(Object obj) {
        checkStatus scope = (checkStatus) obj;
        getGroupOfPlatformPermission.extraCallback(scope, "");
        getAndroidLog.extraCallback.extraCallback(scope.onPostMessage(), scope.ICustomTabsCallback().onActivityResized(), 0.0f, 0.0f, 6);
        accessgetPrintercp.onActivityLayout.ICustomTabsCallback(scope.extraCallback(), scope.ICustomTabsCallback().onActivityLayout(), 0.0f, 0.0f, 6);
        return getGlEsVersion.INSTANCE;
    }
}
