/*
 * Holds one composable, built at class load by passing BondStateContent.INSTANCE, a fixed key and
 * false to ensureLeftGlow.onActivityLayout; getComposable always returns it.
 */
package o;

public final class BondStateComposable {
    public static final BondStateComposable INSTANCE = new BondStateComposable();

    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> composable = (setOriginatingUid) ensureLeftGlow.onActivityLayout(1423849221, false, BondStateContent.INSTANCE);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getComposable() {
        return composable;
    }
}
