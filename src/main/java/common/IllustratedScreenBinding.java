/*
 * Holds typed references to an illustrated screen's views. A root ConstraintLayout, a button, an
 * inner content ConstraintLayout and a scroll view are public, while a shadow view and an image
 * view are kept privately.
 */
package common;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IllustratedScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  public final ConstraintLayout contentLayout;

  public final ScrollView scrollView;

  private View shadowView;

  private ImageView imageView;

  /**
   * Public and with no inflate method beside it, so whoever builds it must supply the views
   * already found. No null checks are made on them.
   */
  public IllustratedScreenBinding(ConstraintLayout rootView, View shadowView, ImageView imageView, Button button, ConstraintLayout contentLayout, ScrollView scrollView) {
    this.rootView = rootView;
    this.shadowView = shadowView;
    this.imageView = imageView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same ConstraintLayout passed in as rootView.
   */
  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
