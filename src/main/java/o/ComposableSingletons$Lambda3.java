/*
 * Two-argument composable body. Unless the changed bits equal 2 and ICustomTabsCallbackStubProxy()
 * returns true, it calls getLayoutInflater.onActivityLayout with a policy from getDisplayCutout;
 * otherwise it calls readTypedObject.
 */
package o;

final class ComposableSingletons$Lambda3 implements setOriginatingUid {
    public static final ComposableSingletons$Lambda3 INSTANCE = new ComposableSingletons$Lambda3();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            getInsets.ICustomTabsCallback.onActivityResized instance = getInsets.ICustomTabsCallback.onActivityResized.INSTANCE;
            setExpirationError policy = getDisplayCutout.onActivityResized();
            isUiContext context = isUiContext.INSTANCE;
            int value = isUiContext.onActivityResized;
            // The fourth argument is read from the composer through
            // isUiContext.extraCallback(composer) each time this branch runs, and 48 and 4 are
            // passed through unchanged.
            getLayoutInflater.onActivityLayout(policy, null, null,
                    isUiContext.extraCallback(composer).ICustomTabsCallback_Parcel(), composer, 48, 4);
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
