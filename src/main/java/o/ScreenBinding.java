/*
 * Holds the views of a screen whose root is a ViewAnimator. This class has no inflate or bind
 * method: callers build it through the public constructor, which takes all 22 views and stores
 * them without checks. Public final fields let callers reach most of the views. Six of them are
 * private and non-final and are only stored.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

public final class ScreenBinding implements ViewBinding {
  /**
   * The root is also public; getRoot returns the same object typed as View.
   */
  public final ViewAnimator root;

  public final Button primaryButton;

  /**
   * No getters are defined for the private fields, so code outside this class cannot read them.
   */
  private androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  private ImageView icon;

  public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

  public final Button secondaryButton;

  public final android.widget.ScrollView scrollView;

  private View divider;

  private TextView titleText;

  private ProgressBar progress;

  public final TextView messageText;

  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  private TextView subtitleText;

  public final Button tertiaryButton;

  private LinearLayout actionsRow;

  private ImageView closeIcon;

  public final androidx.constraintlayout.widget.ConstraintLayout listLayout;

  public final android.widget.ScrollView bottomScrollView;

  private View spacer;

  private TextView hintText;

  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * This is a separate ViewAnimator field from root; the constructor does not check whether the
   * two are the same object.
   */
  public final ViewAnimator switcher;

  /**
   * No argument is checked for null, so callers must pass views they have already found.
   */
  public ScreenBinding(
      ViewAnimator root,
      Button primaryButton,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      ImageView icon,
      androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
      Button secondaryButton,
      android.widget.ScrollView scrollView,
      View divider,
      TextView titleText,
      ProgressBar progress,
      TextView messageText,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      TextView subtitleText,
      Button tertiaryButton,
      LinearLayout actionsRow,
      ImageView closeIcon,
      androidx.constraintlayout.widget.ConstraintLayout listLayout,
      android.widget.ScrollView bottomScrollView,
      View spacer,
      TextView hintText,
      androidx.appcompat.widget.Toolbar toolbar,
      ViewAnimator switcher) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.bodyLayout = bodyLayout;
    this.secondaryButton = secondaryButton;
    this.scrollView = scrollView;
    this.divider = divider;
    this.titleText = titleText;
    this.progress = progress;
    this.messageText = messageText;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.tertiaryButton = tertiaryButton;
    this.actionsRow = actionsRow;
    this.closeIcon = closeIcon;
    this.listLayout = listLayout;
    this.bottomScrollView = bottomScrollView;
    this.spacer = spacer;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.switcher = switcher;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
