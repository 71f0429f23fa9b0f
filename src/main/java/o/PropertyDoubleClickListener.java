/*
 * Click listener that, on any click, calls ViewerControls.minimizeFullScreen on the controls given
 * at construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class PropertyDoubleClickListener implements View.OnClickListener {
  private ViewerControls target;

  public PropertyDoubleClickListener(ViewerControls minimizeFullScreenClickListener) {
    target = minimizeFullScreenClickListener;
  }

  @Override
  public final void onClick(View view) {
    ViewerControls.minimizeFullScreen(target);
  }
}
