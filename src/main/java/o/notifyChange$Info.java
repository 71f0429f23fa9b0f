package o;

/**
 * Renders one fixed explanatory sentence as text on a setLayoutInflater receiver, returning
 * getGlEsVersion.INSTANCE.
 */
final class notifyChange$Info implements setWhitelistedRestrictedPermissions {
    public static final notifyChange$Info INFO = new notifyChange$Info();

    notifyChange$Info() {
    }

    @Override // o.setWhitelistedRestrictedPermissions
    public final Object invoke(Object receiverArg, Object stateArg, Object flagsArg) {
        setLayoutInflater layoutInflater = (setLayoutInflater) receiverArg;
        restoreChildFragmentState childState = (restoreChildFragmentState) stateArg;
        int intValue = ((Number) flagsArg).intValue();
        getGroupOfPlatformPermission.extraCallback(layoutInflater, "");
        // Unlike notifyChange$Row, the flags are not normalised first, so only a caller-supplied
        // value with 16 & 17 = 16 (e.g. 16 or 48) can take the readTypedObject() path.
        if ((intValue & 17) != 16 || !childState.ICustomTabsCallbackStubProxy()) {
            noteStateNotSaved.extraCallback("This is the info section, it collpases when the below content scrolls down.", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, childState, 6, 0, 131070);
        } else {
            childState.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
