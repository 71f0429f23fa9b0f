/*
 * Unbound reference whose one-argument call goes to onActivityResized().call; built from an owner,
 * the class comes via loadXmlMetaData and the flag is 0 for a
 * getSyntheticAppDetailsActivityEnabled owner, else 1.
 */
package o;

public class PermissionCallable extends getPackagesHoldingPermissions {
    public PermissionCallable(isDeviceUpgrading owner, String str, String str2) {
        super(NO_RECEIVER, ((loadXmlMetaData) owner).ICustomTabsCallback(), str, str2, !(owner instanceof getSyntheticAppDetailsActivityEnabled) ? 1 : 0);
    }

    public PermissionCallable(Class cls, String str, String str2, int i) {
        super(NO_RECEIVER, cls, str, str2, i);
    }

    @Override // o.getPackagesHoldingPermissions
    public Object extraCallbackWithResult(Object obj) {
        return onActivityResized().call(obj);
    }
}
