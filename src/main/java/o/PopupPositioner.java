/*
 * Abstracts adding a popup view to a WindowManager, giving a view its anchor bounds, and moving a
 * view to x, y.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public interface PopupPositioner {
   void addPopupView(WindowManager windowManager, View view, ViewGroup.LayoutParams params);

   void setAnchorBounds(View view, Rect bounds);

   void setPosition(View view, int x, int y);
}
