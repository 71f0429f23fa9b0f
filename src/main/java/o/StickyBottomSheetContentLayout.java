/*
 * Holds one composable lambda that the static initializer creates once from
 * StickyBottomSheetContentLayout$extraCallback.INSTANCE, with a fixed integer key and a false
 * flag. getComposableLambda exposes it.
 */
package o;

public final class StickyBottomSheetContentLayout {
    public static final StickyBottomSheetContentLayout INSTANCE = new StickyBottomSheetContentLayout();
    private static setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Integer, getGlEsVersion> composableLambda;

    static {
        composableLambda = (setWhitelistedRestrictedPermissions)ensureLeftGlow.onActivityLayout(-1189738098, false, StickyBottomSheetContentLayout$extraCallback.INSTANCE);
    }

    public static setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Integer, getGlEsVersion> getComposableLambda() {
        return composableLambda;
    }
}
