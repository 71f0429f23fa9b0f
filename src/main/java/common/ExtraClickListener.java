/*
 * Passes each click to ExtraScreen.handleClick with the ExtraScreen stored at construction,
 * ignoring the clicked view.
 */
package common;

import android.view.View;

public final class ExtraClickListener implements View.OnClickListener {
  private final ExtraScreen target;
  
  public ExtraClickListener(ExtraScreen fragment) {
    this.target = fragment;
  }
  
  @Override
  public final void onClick(View v) {
    ExtraScreen.handleClick(target);
  }
}
