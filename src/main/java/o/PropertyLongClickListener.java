/*
 * Click listener that, on any click, calls ViewerControls.showNextPage on the controls given at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class PropertyLongClickListener implements View.OnClickListener {
  private ViewerControls target;

  public PropertyLongClickListener(ViewerControls onNextPageButtonClickListener) {
    target = onNextPageButtonClickListener;
  }

  @Override
  public final void onClick(View view) {
    ViewerControls.showNextPage(target);
  }
}
