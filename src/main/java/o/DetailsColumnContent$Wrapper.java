/*
 * Supplies DetailsContent.Content with a stored no-op callback. On its run path, it reads the
 * composer's stored value. Only when that value is the same object as
 * restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback() does it create a lambda
 * returning getGlEsVersion.INSTANCE and store it with onActivityLayout. It then passes the
 * callback with flags 6.
 */
package o;

final class DetailsColumnContent$Wrapper implements setOriginatingUid {
    public static final DetailsColumnContent$Wrapper INSTANCE = new DetailsColumnContent$Wrapper();

    DetailsColumnContent$Wrapper() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
        // The only skip case is changedArg & 3 equal to 2 together with
        // ICustomTabsCallbackStubProxy() returning true.
        if (((((Number) changedArg).intValue() & 3) ^ 2) != 0 || !composer.ICustomTabsCallbackStubProxy()) {
            composer.ICustomTabsCallback(1988898448);
            Object remembered = composer.ICustomTabsService();
            if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                remembered = (getCreatedMillis<getGlEsVersion>) () -> getGlEsVersion.INSTANCE;
                composer.onActivityLayout(remembered);
            }
            getCreatedMillis onBack = (getCreatedMillis) remembered;
            composer.onPostMessage();
            DetailsContent.Content(onBack, composer, 6);
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
