/*
 * Composable body that either draws through getPsm.getInterfaceDescriptor or skips.
 */
package o;

final class BluetoothClassContent implements setOriginatingUid {
    public static final BluetoothClassContent INSTANCE = new BluetoothClassContent();

    BluetoothClassContent() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        restoreChildFragmentState state = (restoreChildFragmentState) composer;
        // The else path, readTypedObject, runs only when the low two bits of changed equal 2 and
        // the state check passes; for example changed 6 gives 6 & 3 = 2.
        if ((((Number) changed).intValue() & 3) != 2 || !state.ICustomTabsCallbackStubProxy()) {
            getPsm.getInterfaceDescriptor(state, 0);
        } else {
            state.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
