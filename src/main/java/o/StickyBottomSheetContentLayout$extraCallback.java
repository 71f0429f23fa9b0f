/*
 * Singleton three-argument Compose lambda body. It takes padding values, a composer and change
 * flags, then either skips or emits content wrapped in a PaddingValuesElement built from that
 * padding. Either way it returns getGlEsVersion.INSTANCE.
 */
package o;

final class StickyBottomSheetContentLayout$extraCallback
implements setWhitelistedRestrictedPermissions {
    public static final StickyBottomSheetContentLayout$extraCallback INSTANCE = new StickyBottomSheetContentLayout$extraCallback();

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        size paddingValues = (size)paddingArg;
        restoreChildFragmentState composer = (restoreChildFragmentState)composerArg;
        // Worked case: with changed 16, bits 6 are clear, and if composer.extraCallback is false
        // this gives 16|2=18, and 18&0x13 is 18, so the body is skipped when
        // ICustomTabsCallbackStubProxy is true. With changed 0 the result is 2 or 4, so the else
        // branch runs.
        int changed = ((Number)changedArg).intValue();
        getGroupOfPlatformPermission.extraCallback(paddingValues, "");
        // skip when the input is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.extraCallback(paddingValues) ? 4 : 2) : changed) & 0x13) == 18 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            // The modifier chain starts from offsetPositionRecordsForMove.extraCallback_4 and
            // appends the padding element.
            isNotificationBadgeVisible.onActivityLayout(((offsetPositionRecordsForMove)offsetPositionRecordsForMove.extraCallback_4).onActivityResized((offsetPositionRecordsForMove)new androidx.compose.foundation.layout.PaddingValuesElement(paddingValues, (getStagedSessionErrorCode)new PaddingValuesAction(paddingValues))), composer, 0, 0);
        }
        return getGlEsVersion.INSTANCE;
    }
}
