/*
 * Popup positioner that, unlike its parent, excludes the view's whole width-by-height area from
 * system gestures.
 */
package app;

import android.graphics.Rect;
import android.view.View;

public final class GestureExclusionPositioner extends DefaultPopupPositioner {
	public final void updateGestureExclusion(View view, int width, int height) {
		Rect[] rects = new Rect[]{new Rect(0, 0, width, height)};
		view.setSystemGestureExclusionRects(ArrayLists.asList(rects));
	}
}
