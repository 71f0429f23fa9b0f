/*
 * Forwards onActivityLayout to the target alone, ignoring the source, and returns null from every
 * ICustomTabsCallback call.
 */
package o;

class getOwners extends WelraLinSelectOwnerViewModelModule {
    @Override
    public final void onActivityLayout(WelraLinOwnerViewModel_HiltModulesKeyModule from, WelraLinSelectOwnerViewModel_HiltModulesKeyModule to) {
        to.onActivityLayout();
    }

    @Override
    public final isWrongOwnerWarningVisible ICustomTabsCallback(String value) {
        return null;
    }
}
