/*
 * Fills the content slot of the thank-you screen. It receives padding values, the composer and a
 * changed int, turns the padding into a modifier, and calls ThankYouBody with callback and the
 * onBackToLogin lambda held in millis.
 */
package o;

final class ThankYouContentLambda implements setWhitelistedRestrictedPermissions {
    private LoginThankYouActivity.ICustomTabsCallback callback;
    private getCreatedMillis<getGlEsVersion> millis;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        size contentPadding = (size) first;
        restoreChildFragmentState composer = (restoreChildFragmentState) second;
        int changed = ((Number) third).intValue();
        // The padding slot is filled with 4 or 2 only when the caller left it empty. Mask 19 is
        // 16|2|1, so a result of 18 (padding unchanged, bit 16 set, bit 0 clear) is the only case
        // that may skip.
        if ((((changed & 6) == 0 ? changed | (composer.extraCallback(contentPadding) ? 4 : 2) : changed) & 19) == 18
                && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            offsetPositionRecordsForMove innerPadding = ((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion).onActivityResized((offsetPositionRecordsForMove) new androidx.compose.foundation.layout.PaddingValuesElement(contentPadding, (getStagedSessionErrorCode) new sizeOf$1(contentPadding)));
            // Passing changed 0 and defaults 0 makes ThankYouBody compare every argument itself on
            // each run.
            SpliteratorOfDoubleCC.ThankYouBody(this.callback, innerPadding, this.millis, composer, 0, 0);
        }
        return getGlEsVersion.INSTANCE;
    }

    ThankYouContentLambda(LoginThankYouActivity.ICustomTabsCallback callback, getCreatedMillis<getGlEsVersion> onBackToLogin) {
        this.callback = callback;
        this.millis = onBackToLogin;
    }
}
