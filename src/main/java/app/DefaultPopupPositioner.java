/*
 * Default popup placement helpers: the anchor rect is filled with the window's visible display
 * frame, popups are added straight to the WindowManager, and gesture exclusion does nothing.
 */
package app;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class DefaultPopupPositioner implements PopupPositioner {
	public final void setAnchorBounds(View view, Rect rect) {
		view.getWindowVisibleDisplayFrame(rect);
	}

	public final void addPopupView(WindowManager manager, View view, ViewGroup.LayoutParams params) {
		// addView attaches the view to this manager.
		manager.addView(view, params);
	}

	/**
	 * Does nothing here; GestureExclusionPositioner overrides it.
	 */
	public void updateGestureExclusion(View view, int width, int height) {
	}
}
