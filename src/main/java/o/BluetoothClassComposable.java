/*
 * Holds one composable, built at class load by passing BluetoothClassContent.INSTANCE, a fixed key
 * and false to ensureLeftGlow.onActivityLayout; getComposable always returns that same object.
 */
package o;

public final class BluetoothClassComposable {
    public static final BluetoothClassComposable INSTANCE = new BluetoothClassComposable();

    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> composable = (setOriginatingUid) ensureLeftGlow.onActivityLayout(977886359, false, BluetoothClassContent.INSTANCE);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getComposable() {
        return composable;
    }
}
