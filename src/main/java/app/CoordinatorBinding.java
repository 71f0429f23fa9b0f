/*
 * Holds references to the views of a screen rooted in a CoordinatorLayout. It mixes platform
 * widgets, feature views for price, guarantees, detail header and hidden saves, and a ComposeView
 * that hosts Compose content. The public constructor stores all twenty-one arguments as given,
 * with no null checks. getRoot returns the outer root to satisfy LayoutBinding.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import it.prima.feature.guarantee.motor.GuaranteesView;
import it.prima.feature.quotation.QuotationPriceView;
import it.prima.feature.quotation.hiddensaves.HideSaveView;
import it.prima.ui.cta.DetailCallToActionView;
import it.prima.ui.detailheader.DetailHeaderView;

public final class CoordinatorBinding implements LayoutBinding {

  public final CoordinatorLayout rootView;

  /**
   * appBarLayout and headerLayout are the only private views and have no accessors; every other
   * view is a public final field read directly by callers.
   */
  private AppBarLayout appBarLayout;
  private LinearLayout headerLayout;
  public final Button firstButton;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final CardView card;

  public final Button secondButton;

  public final NestedScrollView scrollView;

  public final DetailCallToActionView callToActionView;

  public final GuaranteesView guaranteesView;

  public final DetailHeaderView detailHeaderView;

  public final HideSaveView hideSaveView;

  public final LinearLayout footerLayout;
  public final TextView footerLabel;

  /**
   * Hosts Compose UI inside this classic view hierarchy; nothing in this class sets its content.
   */
  public final ComposeView composeView;

  public final View divider;

  public final QuotationPriceView priceView;

  /**
   * A second CoordinatorLayout besides rootView, and distinct from it.
   */
  public final CoordinatorLayout bottomCoordinator;
  public final TextView bottomLabel;

  public final Toolbar toolbar;

  /**
   * There are two Buttons, four TextViews, two LinearLayouts and two CoordinatorLayouts among the
   * parameters, so swapping same-typed arguments compiles and binds the wrong view without any
   * error.
   */
  public CoordinatorBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, LinearLayout headerLayout,
      Button firstButton, TextView firstLabel,
      TextView secondLabel, CardView card, Button secondButton,
      NestedScrollView scrollView, DetailCallToActionView callToActionView,
      GuaranteesView guaranteesView, DetailHeaderView detailHeaderView,
      HideSaveView hideSaveView, LinearLayout footerLayout,
      TextView footerLabel, ComposeView composeView,
      View divider, QuotationPriceView priceView,
      CoordinatorLayout bottomCoordinator, TextView bottomLabel,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.firstButton = firstButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.card = card;
    this.secondButton = secondButton;
    this.scrollView = scrollView;
    this.callToActionView = callToActionView;
    this.guaranteesView = guaranteesView;
    this.detailHeaderView = detailHeaderView;
    this.hideSaveView = hideSaveView;
    this.footerLayout = footerLayout;
    this.footerLabel = footerLabel;
    this.composeView = composeView;
    this.divider = divider;
    this.priceView = priceView;
    this.bottomCoordinator = bottomCoordinator;
    this.bottomLabel = bottomLabel;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    // Returns rootView, the outer layout, not bottomCoordinator.
    return rootView;
  }
}
