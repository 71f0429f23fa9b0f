/*
 * Three-argument composable body taking a modifier, a composer and a changed value, and returning
 * getGlEsVersion.INSTANCE.
 */
package o;

final class ComposableSingletons$Lambda1 implements setWhitelistedRestrictedPermissions {
    public static final ComposableSingletons$Lambda1 INSTANCE = new ComposableSingletons$Lambda1();

    @Override
    public final Object invoke(Object modifierObject, Object composerObject, Object changedObject) {
        size modifier = (size) modifierObject;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        int intValue = ((Number) changedObject).intValue();
        getGroupOfPlatformPermission.extraCallback(modifier, "");
        // For example, changed 16 gives 16 & 17 = 16, so when ICustomTabsCallbackStubProxy() is
        // true, readTypedObject replaces the content call; changed 17 always calls
        // ComposableHelper.Content.
        if ((intValue & 17) != 16 || !composer.ICustomTabsCallbackStubProxy()) {
            ComposableHelper.Content(null, composer, 0, 1);
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
