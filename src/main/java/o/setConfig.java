/*
 * Passes the config to the superclass and keeps the getMaximumSize, after handing each argument to
 * getGroupOfPlatformPermission.extraCallback with an empty message.
 */
package o;

public final class setConfig extends getOpenFlags implements setSelectionArguments {
    private final getMaximumSize ICustomTabsCallback;

    public setConfig(setLookasideConfig config, getMaximumSize size) {
        super(config);
        getGroupOfPlatformPermission.extraCallback(config, "");
        getGroupOfPlatformPermission.extraCallback(size, "");
        this.ICustomTabsCallback = size;
    }
}
