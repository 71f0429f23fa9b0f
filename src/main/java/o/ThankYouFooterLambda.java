/*
 * Fills the footer slot. Only the extraCallbackWithResult.INSTANCE variant emits anything, an
 * addItem element given the onClose lambda held in millis; every other variant leaves the footer
 * empty.
 */
package o;

final class ThankYouFooterLambda implements setOriginatingUid {
    private LoginThankYouActivity.ICustomTabsCallback callback;
    private getCreatedMillis<getGlEsVersion> millis;

    @Override
    public final Object invoke(Object first, Object second) {
        restoreChildFragmentState composer = (restoreChildFragmentState) first;
        // (changed & 3) == 2, bit 1 set and bit 0 clear, is the only case where the footer may
        // skip; otherwise it re-checks the variant.
        if ((((Number) second).intValue() & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else if (getGroupOfPlatformPermission.onActivityResized(this.callback, LoginThankYouActivity.ICustomTabsCallback.extraCallbackWithResult.INSTANCE)) {
            getInsets.ICustomTabsCallback.onActivityResized resized = getInsets.ICustomTabsCallback.onActivityResized.INSTANCE;
            addItem.extraCallbackWithResult(getDisplayCutout.onActivityResized(), null, null, 0L, null, this.millis, composer, 48, 28);
        }
        return getGlEsVersion.INSTANCE;
    }

    ThankYouFooterLambda(LoginThankYouActivity.ICustomTabsCallback callback, getCreatedMillis<getGlEsVersion> onClose) {
        this.callback = callback;
        this.millis = onClose;
    }
}
