/*
 * Holds one a1ExternalSyntheticLambda0, built once when the class loads from fixed labels, a
 * getProfileConnectionState value and defaults, and returns that same instance on every call.
 */
package o;

public final class FeaturedRibbonHolder {
    private static final a1ExternalSyntheticLambda0 bottomLeft = new a1ExternalSyntheticLambda0("it.prima.ui.component_FeaturedRibbonPreviewBottomLeft_null_FeaturedRibbon_FeaturedRibbonBottomLeft_0_null", "Featured Ribbon", "Featured Ribbon Bottom Left", "", getProfileConnectionState.extraCallbackWithResult(), null, false, null, null, null, null, 1952, null);

    public static final a1ExternalSyntheticLambda0 getBottomLeft() {
        return bottomLeft;
    }
}
