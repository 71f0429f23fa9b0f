/*
 * Inner content of the row: given a BackgroundElement, a composer and change flags, it draws title
 * in scroller's style. When count is not null it then draws an icon built from count, padded 5 in
 * the first slot of sizeOf.extraCallbackWithResult.
 */
package o;

final class PasswordRecoveryInnerContent implements setWhitelistedRestrictedPermissions {
    private Integer count;
    private getComposeScroller scroller;
    private String title;

    PasswordRecoveryInnerContent(String title, getComposeScroller scroller, Integer count) {
        this.title = title;
        this.scroller = scroller;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BackgroundElement backgroundElement = (BackgroundElement) obj;
        int intValue = ((Number) obj3).intValue();
        getGroupOfPlatformPermission.extraCallback(backgroundElement, "");
        int i = intValue & 17;
        restoreChildFragmentState composer = (restoreChildFragmentState) obj2;
        // Flags masked with 17 equal to 16, together with the composer allowing it, skip the
        // drawing.
        if ((i != 16) || !composer.ICustomTabsCallbackStubProxy()) {
            noteStateNotSaved.extraCallback(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.scroller, composer, 0, 0, 65534);
            // count receives the icon value from PasswordRecoveryContent, so a null icon leaves
            // the text alone.
            if (this.count != null) {
                offsetPositionRecordsForMove padding = sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(5.0f), 0.0f, 0.0f, 0.0f, 14);
                setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(this.count.intValue(), composer, 0), this.title, padding, null, null, 0.0f, null, composer, 384, 120);
            }
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
