/*
 * Static helpers that read and set the ambient and spot shadow colors of a RenderNode, each
 * forwarding straight to the node; INSTANCE holds no state.
 */
package o;

import android.graphics.RenderNode;

final class RenderNodeShadowColors {
	public static final RenderNodeShadowColors INSTANCE;

	static {
		INSTANCE = new RenderNodeShadowColors();
	}

	private RenderNodeShadowColors() {
		super();
	}

	public static int getAmbientShadowColor(RenderNode node) {
		return node.getAmbientShadowColor();
	}

	public static int getSpotShadowColor(RenderNode node) {
		return node.getSpotShadowColor();
	}

	/**
	 * The color is a packed ARGB int, passed through unchanged to the node.
	 */
	public static void setAmbientShadowColor(RenderNode node, int color) {
		node.setAmbientShadowColor(color);
	}

	public static void setSpotShadowColor(RenderNode node, int color) {
		node.setSpotShadowColor(color);
	}
}
