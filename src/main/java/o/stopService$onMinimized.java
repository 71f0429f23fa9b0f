/*
 * Body callback that the screen's outer layout calls with a size padding value. It folds the
 * padding's change state into its flags, then either takes the short readTypedObject() path or
 * draws the scrolling content through stopService.onActivityLayout using the five captured values.
 */
package o;

final class stopService$onMinimized implements setWhitelistedRestrictedPermissions {
    private String description;
    private symbols<bindService> list;
    private String supportEmail;
    private getCreatedMillis<getGlEsVersion> onSupportEmailClick;
    private offsetPositionRecordsForMove modifier;

    stopService$onMinimized(String description, symbols<bindService> list, String supportEmail, getCreatedMillis<getGlEsVersion> onSupportEmailClick, offsetPositionRecordsForMove modifier) {
        this.description = description;
        this.list = list;
        this.supportEmail = supportEmail;
        this.onSupportEmailClick = onSupportEmailClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        size padding = (size) obj;
        restoreChildFragmentState composer = (restoreChildFragmentState) obj2;
        int intValue = ((Number) obj3).intValue();
        getGroupOfPlatformPermission.extraCallback(padding, "");
        if ((intValue & 6) == 0) {
            // Bits 1-2 describe padding: 4 when composer.extraCallback(padding) is true, 2 when it
            // is false; a value the caller already filled in is kept.
            intValue |= composer.extraCallback(padding) ? 4 : 2;
        }
        if ((intValue & 19) == 18 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            // Shifting by 12 and masking with 57344 moves bits 1-3 to bits 13-15, which is the
            // callee's padding slot. For example, flags of 2 become 8192, the callee's unchanged
            // value for padding.
            stopService.onActivityLayout(this.description, this.list, this.supportEmail, this.onSupportEmailClick, padding, this.modifier, composer, (intValue << 12) & 57344);
        }
        return getGlEsVersion.INSTANCE;
    }
}
