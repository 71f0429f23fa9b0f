package o;

/**
 * Emits nothing on either branch. When flags & 3 is 2 and ICustomTabsCallbackStubProxy() is true,
 * it still calls readTypedObject().
 */
final class notifyChange$Check implements setOriginatingUid {
    public static final notifyChange$Check CHECK = new notifyChange$Check();

    notifyChange$Check() {
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object stateArg, Object flagsArg) {
        restoreChildFragmentState childState = (restoreChildFragmentState) stateArg;
        if ((((Number) flagsArg).intValue() & 3) != 2 || !childState.ICustomTabsCallbackStubProxy()) {
        } else {
            childState.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
