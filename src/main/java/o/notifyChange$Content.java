/*
 * Makes one getLayoutInflater.onActivityLayout call with getDisplayCutout.onActivityResized() and
 * childState. When the low two flag bits equal 2 and ICustomTabsCallbackStubProxy() is true,
 * readTypedObject() runs instead.
 */
package o;

final class notifyChange$Content implements setOriginatingUid {
    public static final notifyChange$Content CONTENT = new notifyChange$Content();

    notifyChange$Content() {
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object stateArg, Object flagsArg) {
        restoreChildFragmentState childState = (restoreChildFragmentState) stateArg;
        if ((((Number) flagsArg).intValue() & 3) != 2 || !childState.ICustomTabsCallbackStubProxy()) {
            getInsets.ICustomTabsCallback.onActivityResized insetsCompanion = getInsets.ICustomTabsCallback.onActivityResized.INSTANCE;
            getLayoutInflater.onActivityLayout(getDisplayCutout.onActivityResized(), null, null, 0L, childState, 48, 12);
        } else {
            childState.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
