/*
 * Holds one composable, built at class load by passing BondedDevicesContent.INSTANCE, a fixed key
 * and false to ensureLeftGlow.onActivityLayout; getComposable always returns it.
 */
package o;

public final class BondedDevicesComposable {
    public static final BondedDevicesComposable INSTANCE = new BondedDevicesComposable();

    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> composable = (setOriginatingUid) ensureLeftGlow.onActivityLayout(950875969, false, BondedDevicesContent.INSTANCE);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getComposable() {
        return composable;
    }
}
