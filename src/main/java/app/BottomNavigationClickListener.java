/*
 * Click listener that selects a fixed item index on a bottom navigation view, passing true to
 * selectItem and ignoring which view was clicked.
 */
package app;

import android.view.View;

import it.prima.ui.widget.BottomNavigationView;

public final class BottomNavigationClickListener implements View.OnClickListener {
  private int index;

  private BottomNavigationView view;

  public BottomNavigationClickListener(BottomNavigationView view, int index) {
    this.view = view;
    this.index = index;
  }

  @Override
  public final void onClick(View clickedView) {
    this.view.selectItem(this.index, true);
  }
}
