/*
 * Lambda that emits the toolbar through addItem.extraCallbackWithResult, titled with the
 * account_deletion_toolbar_title string and wired to the stored onClose callback.
 * InterruptionRequiredDocument's public overload creates it for its layout call.
 */
package o;

final class InterruptionRequiredDocument$extraCallbackWithResult$4 implements setOriginatingUid {
    private getCreatedMillis<getGlEsVersion> onClose;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
        // Skipping needs bit 0 clear and bit 1 set, and composer.ICustomTabsCallbackStubProxy()
        // must return true. For example, changed 2 can skip, but changed 3 always emits.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            getInsets.ICustomTabsCallback.onActivityResized resized = getInsets.ICustomTabsCallback.onActivityResized.INSTANCE;
            addItem.extraCallbackWithResult(getDisplayCutout.onActivityResized(), null, null, 0L, unregisterExternalBridgelambda1.resolveResources(composer).getString(it.prima.R.string.account_deletion_toolbar_title), onClose, composer, 48, 12);
        }
        return getGlEsVersion.INSTANCE;
    }

    InterruptionRequiredDocument$extraCallbackWithResult$4(getCreatedMillis<getGlEsVersion> onClose) {
        this.onClose = onClose;
    }
}
