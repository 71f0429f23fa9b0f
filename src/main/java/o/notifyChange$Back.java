/*
 * Renders the fixed label "Back" for a BackgroundElement receiver and returns
 * getGlEsVersion.INSTANCE on both paths.
 */
package o;

final class notifyChange$Back implements setWhitelistedRestrictedPermissions {
    public static final notifyChange$Back BACK = new notifyChange$Back();

    notifyChange$Back() {
    }

    @Override // o.setWhitelistedRestrictedPermissions
    public final Object invoke(Object receiverArg, Object stateArg, Object flagsArg) {
        BackgroundElement backgroundElement = (BackgroundElement) receiverArg;
        restoreChildFragmentState childState = (restoreChildFragmentState) stateArg;
        int intValue = ((Number) flagsArg).intValue();
        getGroupOfPlatformPermission.extraCallback(backgroundElement, "");
        // Flags 16 give 16 & 17 = 16, so readTypedObject() replaces the text only if
        // ICustomTabsCallbackStubProxy() is also true; flags 17 give 17, so the text is always
        // emitted.
        if ((intValue & 17) != 16 || !childState.ICustomTabsCallbackStubProxy()) {
            noteStateNotSaved.extraCallback("Back", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, childState, 6, 0, 131070);
        } else {
            childState.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
