/*
 * Routes a string input to a screen. It navigates to an EmptyRoute when
 * getInterfaceCount.ICustomTabsCallback returns true for the string, otherwise to an InputRoute
 * carrying the string, and returns getGlEsVersion.INSTANCE.
 */
package o;

public final class InputNavigator implements getStagedSessionErrorCode {
    private Routing.ScreenRouter router;
    private Dependencies dependencies;

    @Override
    public final Object invoke(Object obj) {
        Routing.ScreenRouter router = this.router;
        Dependencies dependencies = this.dependencies;
        // The argument is cast to String, so passing any other type throws ClassCastException.
        String str = (String) obj;
        getGroupOfPlatformPermission.extraCallback(str, "");
        if (getInterfaceCount.ICustomTabsCallback((CharSequence) str)) {
            router.navigator.navigate(new EmptyRoute(dependencies));
        } else {
            router.navigator.navigate(new InputRoute(dependencies, str));
        }
        return getGlEsVersion.INSTANCE;
    }

    public InputNavigator(Routing.ScreenRouter router, Dependencies dependencies) {
        this.router = router;
        this.dependencies = dependencies;
    }
}
