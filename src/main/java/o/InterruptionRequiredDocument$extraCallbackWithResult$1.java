/*
 * Lambda that turns the padding it receives into a modifier and hands it, with the stored
 * onProceed callback, to InterruptionRequiredDocument's five-argument ICustomTabsCallback. That
 * class's public overload creates this lambda for its layout call.
 */
package o;

final class InterruptionRequiredDocument$extraCallbackWithResult$1 implements setWhitelistedRestrictedPermissions {
    private getCreatedMillis<getGlEsVersion> onProceed;

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        size padding = (size) paddingArg;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
        int changed = ((Number) changedArg).intValue();
        getGroupOfPlatformPermission.extraCallback(padding, "");
        // When the caller left padding's slot (mask 6) at 0, the slot becomes 4 if
        // composer.extraCallback(padding) reports a change and 2 otherwise. Content is skipped
        // only when bits 19 read 18, e.g. changed 16 with padding unchanged gives 16|2 = 18.
        if ((((changed & 6) == 0 ? changed | (composer.extraCallback(padding) ? 4 : 2) : changed) & 19) == 18 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            // Passing changed 0 and defaults 0 makes the callee work out both change slots itself
            // and substitute no default.
            InterruptionRequiredDocument.ICustomTabsCallback(((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion).onActivityResized((offsetPositionRecordsForMove) new androidx.compose.foundation.layout.PaddingValuesElement(padding, (getStagedSessionErrorCode) new sizeOf$1(padding))), onProceed, composer, 0, 0);
        }
        return getGlEsVersion.INSTANCE;
    }

    InterruptionRequiredDocument$extraCallbackWithResult$1(getCreatedMillis<getGlEsVersion> onProceed) {
        this.onProceed = onProceed;
    }
}
