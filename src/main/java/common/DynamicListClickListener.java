/*
 * Forwards every click on the view it is attached to into DynamicListEmptyLayout.handleActionClick
 * with the callback given at construction, whichever view was clicked.
 */
package common;

import android.view.View;

public final class DynamicListClickListener implements View.OnClickListener {
  private final it.prima.ui.dynamiclist.DynamicListEmptyLayout.ActionCallback callback;
  
  public DynamicListClickListener(it.prima.ui.dynamiclist.DynamicListEmptyLayout.ActionCallback cb) {
    this.callback = cb;
  }
  
  @Override
  public final void onClick(View v) {
    it.prima.ui.dynamiclist.DynamicListEmptyLayout.handleActionClick(callback);
  }
}
