/*
 * Static pass-throughs for a RenderNode's ambient and spot shadow colours: each getter returns the
 * node's current colour int and each setter writes one; the single INSTANCE carries no state.
 */
package o;

import android.graphics.RenderNode;

final class AccessibleSupportedCardTypesView {
    public static final AccessibleSupportedCardTypesView INSTANCE = new AccessibleSupportedCardTypesView();

    private AccessibleSupportedCardTypesView() {
    }

    public static int ambientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static int spotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
