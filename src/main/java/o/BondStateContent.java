/*
 * Composable body that draws through getPsm.ICustomTabsCallback_Parcel or skips.
 */
package o;

final class BondStateContent implements setOriginatingUid {
    public static final BondStateContent INSTANCE = new BondStateContent();

    BondStateContent() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        restoreChildFragmentState state = (restoreChildFragmentState) composer;
        // Skips via readTypedObject only when changed & 3 equals 2 and the state check passes;
        // changed 2 or 6 qualifies, 0 or 1 never does.
        if ((((Number) changed).intValue() & 3) != 2 || !state.ICustomTabsCallbackStubProxy()) {
            getPsm.ICustomTabsCallback_Parcel(state, 0);
        } else {
            state.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
