/*
 * Joins two NestmsetAndroid checks into one that accepts a string only when both accept it.
 */
package o;

final class NestmclearFlutter implements NestmsetAndroid {
    private final NestmsetAndroid second;
    private final NestmsetAndroid first;

    public NestmclearFlutter(NestmsetAndroid first, NestmsetAndroid second) {
        getGroupOfPlatformPermission.extraCallback(first, "");
        getGroupOfPlatformPermission.extraCallback(second, "");
        this.first = first;
        this.second = second;
    }

    @Override // o.NestmsetAndroid
    public final boolean ICustomTabsCallback(String str) {
        getGroupOfPlatformPermission.extraCallback(str, "");
        // && short-circuits, so second is never asked about a string that first rejected.
        return this.first.ICustomTabsCallback(str) && this.second.ICustomTabsCallback(str);
    }
}
