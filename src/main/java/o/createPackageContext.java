/*
 * Keeps one sendLog built once at class load, and light() returns that same instance on every
 * call.
 */
package o;

public final class createPackageContext {
    private static final sendLog LIGHT = new sendLog("Light", "ErrorLight", "", enforceCallingUriPermission.ICustomTabsCallback.ICustomTabsCallbackStub, null);

    public static final sendLog light() {
        return LIGHT;
    }
}
