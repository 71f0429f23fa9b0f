/*
 * Click listener that, on any click, calls ViewerControls.makeFullScreen on the controls given at
 * construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class PropertyDocumentClickListener implements View.OnClickListener {
  private ViewerControls target;

  public PropertyDocumentClickListener(ViewerControls makeFullScreenClickListener) {
    target = makeFullScreenClickListener;
  }

  @Override
  public final void onClick(View view) {
    ViewerControls.makeFullScreen(target);
  }
}
