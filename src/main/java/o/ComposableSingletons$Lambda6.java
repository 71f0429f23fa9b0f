/*
 * Composable body that calls ComposableHelper.Content with a modifier built by wrapping the
 * incoming modifier in a PaddingValuesElement. When the adjusted changed bits allow it,
 * readTypedObject is called instead.
 */
package o;

final class ComposableSingletons$Lambda6 implements setWhitelistedRestrictedPermissions {
    public static final ComposableSingletons$Lambda6 INSTANCE = new ComposableSingletons$Lambda6();

    @Override
    public final Object invoke(Object modifierObject, Object composerObject, Object changedObject) {
        size modifier = (size) modifierObject;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        int intValue = ((Number) changedObject).intValue();
        getGroupOfPlatformPermission.extraCallback(modifier, "");
        // When bits 6 are clear, 4 or 2 is OR-ed in depending on composer.extraCallback(modifier).
        // For example, changed 16 with extraCallback true gives 20, and 20 & 19 = 16, not 18, so
        // the content is rendered.
        if ((((intValue & 6) == 0 ? intValue | (composer.extraCallback(modifier) ? 4 : 2) : intValue) & 19) != 18
                || !composer.ICustomTabsCallbackStubProxy()) {
            ComposableHelper.Content(((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4)
                    .onActivityResized((offsetPositionRecordsForMove) new androidx.compose.foundation.layout.PaddingValuesElement(modifier,
                    (getStagedSessionErrorCode) new sizeOf$1(modifier))), composer, 0, 0);
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
