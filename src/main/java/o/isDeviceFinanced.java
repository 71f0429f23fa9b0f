/*
 * Implements isOverrideDeadlineExpired with two collaborators, each passed through
 * getGroupOfPlatformPermission.extraCallback when constructed. The single action first hands
 * compliant a new acknowledgeDeviceCompliant$ICustomTabsCallback. It then gives
 * setGroupingSeparator compliant.onActivityLayout and a block built from
 * compliant.extraCallback.onActivityLayout(), with the flag 3. Only after that call returns is the
 * callback invoked.
 */
package o;

public final class isDeviceFinanced implements isOverrideDeadlineExpired {
    private final acknowledgeDeviceCompliant compliant;
    private final canUsbDataSignalingBeDisabled callback;

    @createLocalApprovalIntent
    public isDeviceFinanced(acknowledgeDeviceCompliant compliant, canUsbDataSignalingBeDisabled callback) {
        getGroupOfPlatformPermission.extraCallback(compliant, "");
        getGroupOfPlatformPermission.extraCallback(callback, "");
        this.compliant = compliant;
        this.callback = callback;
    }

    @Override // o.isOverrideDeadlineExpired
    public final void extraCallbackWithResult() {
        acknowledgeDeviceCompliant compliant = this.compliant;
        compliant.extraCallback(new acknowledgeDeviceCompliant$ICustomTabsCallback(compliant, null));
        setGroupingSeparator.extraCallbackWithResult(compliant.onActivityLayout, null, null, new millisToJulianDay$onActivityResized(new getUnit$onActivityLayout(compliant.extraCallback.onActivityLayout(), new acknowledgeDeviceCompliant$onActivityLayout(compliant, null)), null), 3);
        this.callback.extraCallbackWithResult();
    }
}
