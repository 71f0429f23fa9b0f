/*
 * Composable body that draws through getPsm.onActivityResized or skips.
 */
package o;

final class BondedDevicesContent implements setOriginatingUid {
    public static final BondedDevicesContent INSTANCE = new BondedDevicesContent();

    BondedDevicesContent() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        restoreChildFragmentState state = (restoreChildFragmentState) composer;
        // Skips via readTypedObject only when the low two bits of changed equal 2 and the state
        // check passes; for example changed 10 gives 10 & 3 = 2.
        if ((((Number) changed).intValue() & 3) != 2 || !state.ICustomTabsCallbackStubProxy()) {
            getPsm.onActivityResized(state, 0);
        } else {
            state.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
