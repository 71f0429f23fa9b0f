/*
 * Holds typed references to the views of the home price selection layout. The static inflate
 * method inflates that layout without a parent and looks up eight required children by ID in a
 * fixed order. It then passes them, together with the root, to the private constructor. If any
 * lookup returns null, it stops at that view and throws with the view's resource name. getRoot
 * returns the root ConstraintLayout, which is what ViewBinding asks for.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import it.prima.R;
import it.prima.feature.quotation.QuotationPriceView;
import it.prima.feature.quotation.home.guarantees.HomePackageSelectionView;

public final class ActivityHomePriceSelectionBinding implements androidx.viewbinding.ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Kept private with no accessor: the view must exist for inflate to succeed, but callers cannot
   * reach it through the binding.
   */
  private Barrier bottomBarBarrier;

  public final ConstraintLayout cannotBeSavedLayout;

  public final TextView cannotBeSavedTextMessage;

  public final HomePackageSelectionView homePackageSelectionView;

  public final RecyclerView itemsRecyclerView;

  private View priceShadowView;

  public final QuotationPriceView priceView;

  public final Toolbar toolbar;

  /**
   * Private, so instances are created only through inflate, which checks every child for null
   * before calling here.
   */
  private ActivityHomePriceSelectionBinding(ConstraintLayout rootView,
      Barrier bottomBarBarrier, ConstraintLayout cannotBeSavedLayout,
      TextView cannotBeSavedTextMessage,
      HomePackageSelectionView homePackageSelectionView,
      RecyclerView itemsRecyclerView, View priceShadowView,
      QuotationPriceView priceView, Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomBarBarrier = bottomBarBarrier;
    this.cannotBeSavedLayout = cannotBeSavedLayout;
    this.cannotBeSavedTextMessage = cannotBeSavedTextMessage;
    this.homePackageSelectionView = homePackageSelectionView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.priceShadowView = priceShadowView;
    this.priceView = priceView;
    this.toolbar = toolbar;
  }

  public static ActivityHomePriceSelectionBinding inflate(
      LayoutInflater inflater) {
    // A null parent with attachToRoot false means no container is involved; the returned root is
    // unattached, and the caller must add it to a window or parent.
    View root = inflater.inflate(R.layout.activity_home_price_selection, null, false);
    // Tracks the ID currently being looked up, so that after a break the error names exactly the
    // view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return inside is
    // reached only when all eight views were found.
    missingId: {
      id = R.id.bottomBarBarrier;
      // The cast expects the layout to declare this ID on a Barrier; a view of another type here
      // would raise ClassCastException instead of the missing-view error.
      Barrier bottomBarBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (bottomBarBarrier == null) {
        break missingId;
      }
      id = R.id.cannotBeSavedLayout;
      ConstraintLayout cannotBeSavedLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cannotBeSavedLayout == null) {
        break missingId;
      }
      id = R.id.cannotBeSavedTextMessage;
      TextView cannotBeSavedTextMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cannotBeSavedTextMessage == null) {
        break missingId;
      }
      id = R.id.homePackageSelectionView;
      HomePackageSelectionView homePackageSelectionView = (HomePackageSelectionView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (homePackageSelectionView == null) {
        break missingId;
      }
      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }
      id = R.id.priceShadowView;
      // No cast is needed because this field is typed as a plain View.
      View priceShadowView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (priceShadowView == null) {
        break missingId;
      }
      id = R.id.priceView;
      QuotationPriceView priceView = (QuotationPriceView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (priceView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityHomePriceSelectionBinding((ConstraintLayout) root, bottomBarBarrier,
          cannotBeSavedLayout, cannotBeSavedTextMessage, homePackageSelectionView, itemsRecyclerView,
          priceShadowView, priceView, toolbar);
    }
    // Converts the numeric ID into its resource name in the form package:id/entry, for example an
    // entry of toolbar when the toolbar lookup failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
