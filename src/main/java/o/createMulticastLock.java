/*
 * Passes its boolean to onServiceRegistered and keeps the given isWapiSupported in a public field.
 */
package o;

public class createMulticastLock extends onServiceRegistered {
    public final isWapiSupported ICustomTabsCallback;

    protected createMulticastLock(boolean z, isWapiSupported iswapisupported) {
        super(z);
        this.ICustomTabsCallback = iswapisupported;
    }
}
