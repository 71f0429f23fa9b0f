/*
 * Passes arity, receiver, owner class, name, signature and flags to getPermissionInfo. The first
 * constructor fixes the receiver to NO_RECEIVER and takes the class from owner through
 * loadXmlMetaData. It sets flags to 1 unless owner is a getSyntheticAppDetailsActivityEnabled, in
 * which case flags is 0.
 */
package o;

public class getPlatformPermissionsForGroup extends getPermissionInfo {
    public getPlatformPermissionsForGroup(int arity, isDeviceUpgrading owner, String name, String signature) {
        super(arity, NO_RECEIVER, ((loadXmlMetaData) owner).ICustomTabsCallback(), name, signature, !(owner instanceof getSyntheticAppDetailsActivityEnabled) ? 1 : 0);
    }

    public getPlatformPermissionsForGroup(int arity, Class owner, String name, String signature, int flags) {
        super(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public getPlatformPermissionsForGroup(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
