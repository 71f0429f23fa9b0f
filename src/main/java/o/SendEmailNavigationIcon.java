/*
 * Content lambda for the navigation icon slot of the send-email screen. Unless its skip test
 * passes, it renders a NavigationIconButton and hands it the captured onBack.
 */
package o;

final class SendEmailNavigationIcon implements setOriginatingUid {
    private getCreatedMillis<getGlEsVersion> onBack;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        // Skips through readTypedObject only when the two low flag bits equal 2 and
        // ICustomTabsCallbackStubProxy() returns true; otherwise the button is rendered.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            getInsets.ICustomTabsCallback.onActivityResized icons = getInsets.ICustomTabsCallback.onActivityResized.INSTANCE;
            // The icon argument is getDisplayCutout.onActivityResized(); the other middle
            // arguments are null or 0L.
            NavigationIconButton.render(getDisplayCutout.onActivityResized(), null, null, 0L, null,
                    onBack, composer, 48, 28);
        }
        return getGlEsVersion.INSTANCE;
    }

    SendEmailNavigationIcon(getCreatedMillis<getGlEsVersion> onBack) {
        this.onBack = onBack;
    }
}
