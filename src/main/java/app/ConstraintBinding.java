/*
 * Holds references to the views of a screen rooted in a ConstraintLayout. The root, an inner
 * content layout, a scroll view and a toolbar are public; the labels, dividers, barrier and icon
 * are private. The public constructor stores each argument as given, with no null checks. getRoot
 * returns the root so the object works as a ViewBinding.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding implements ViewBinding {

  public final ConstraintLayout rootView;
  /**
   * These private fields are set once by the constructor and have no accessors, so outside code
   * can reach only rootView, content, scrollView and toolbar.
   */
  private Barrier barrier;
  private TextView firstLabel;
  private TextView secondLabel;
  private TextView thirdLabel;
  private TextView fourthLabel;
  private View firstDivider;
  private View secondDivider;
  private TextView fifthLabel;
  private ImageView icon;
  private TextView sixthLabel;

  public final ConstraintLayout content;

  public final ScrollView scrollView;
  private TextView seventhLabel;

  public final Toolbar toolbar;

  /**
   * Seven parameters are TextViews, two are Views and two are ConstraintLayouts, so swapping
   * same-typed arguments at a call site compiles and silently binds the wrong view.
   */
  public ConstraintBinding(ConstraintLayout rootView, Barrier barrier,
      TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel,
      View firstDivider, View secondDivider,
      TextView fifthLabel, ImageView icon, TextView sixthLabel,
      ConstraintLayout content, ScrollView scrollView,
      TextView seventhLabel, Toolbar toolbar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.fifthLabel = fifthLabel;
    this.icon = icon;
    this.sixthLabel = sixthLabel;
    this.content = content;
    this.scrollView = scrollView;
    this.seventhLabel = seventhLabel;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
