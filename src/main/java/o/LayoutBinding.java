/*
 * Holds the views of one layout: a root constraint layout, a compose view, an inner constraint
 * layout and a toolbar. It exposes the root through RootViewHolder.
 */
package o;

import android.view.View;

import app.RootViewHolder;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements RootViewHolder {
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  public final ConstraintLayout contentLayout;

  public final Toolbar toolbar;

  public LayoutBinding(ConstraintLayout rootView, ComposeView composeView,
      ConstraintLayout contentLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
