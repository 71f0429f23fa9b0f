/*
 * Keeps one static factory, built at class initialization from the
 * PeriodExternalSyntheticBackport3$extraCallback singleton, and hands it out through getFactory.
 */
package o;

public final class PeriodExternalSyntheticBackport3 {
    public static final PeriodExternalSyntheticBackport3 extraCallback_4 = new PeriodExternalSyntheticBackport3();
    /**
     * Built once when the class loads; the raw cast to the generic type is unchecked.
     */
    private static setWhitelistedRestrictedPermissions<LayoutWeightElement, restoreChildFragmentState, Integer, getGlEsVersion> factory = (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(28860782, false, PeriodExternalSyntheticBackport3$extraCallback.onActivityResized);

    public static setWhitelistedRestrictedPermissions<LayoutWeightElement, restoreChildFragmentState, Integer, getGlEsVersion> getFactory() {
        return factory;
    }
}
