/*
 * Binds the phone number card layout: inflate creates the view tree, optionally attaches it to the
 * parent, then looks up four required child views by id and wraps them in a binding whose root is
 * the layout's ConstraintLayout. If any of those views is absent, it throws a NullPointerException
 * naming that view's resource.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemPhoneNumberCardBinding implements androidx.viewbinding.ViewBinding {
  private androidx.constraintlayout.widget.Barrier detailsBarrier;

  public final TextView phoneNumberTextView;

  private ImageView pencilImageView;

  public final TextView userNameTextView;

  /**
   * Top view of the inflated layout, returned by getRoot.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  private ItemPhoneNumberCardBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      androidx.constraintlayout.widget.Barrier detailsBarrier, ImageView pencilImageView,
      TextView phoneNumberTextView, TextView userNameTextView) {
    this.rootView = rootView;
    this.detailsBarrier =detailsBarrier;

    this.pencilImageView =pencilImageView;

    this.phoneNumberTextView =phoneNumberTextView;

    this.userNameTextView =userNameTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  // The inflated view is attached to the parent only when attachToParent is set.
  public static ItemPhoneNumberCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the attach happens exactly once below; parent must be
    // non-null when attachToParent is true.
    View rootView = inflater.inflate(it.prima.R.layout.item_phone_number_card, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Holds the id being looked up, so after a break it names the first view that was missing.
    int id;
    // The lookups run in order and stop at the first null, jumping past the return to the error
    // below.
    missingId: {
      id = it.prima.R.id.detailsBarrier;
      androidx.constraintlayout.widget.Barrier detailsBarrier =
          (androidx.constraintlayout.widget.Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailsBarrier == null) {
        break missingId;
      }

      id = it.prima.R.id.pencilImageView;
      ImageView pencilImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pencilImageView == null) {
        break missingId;
      }

      id = it.prima.R.id.phoneNumberTextView;
      TextView phoneNumberTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = it.prima.R.id.userNameTextView;
      TextView userNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new ItemPhoneNumberCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, detailsBarrier,
          pencilImageView, phoneNumberTextView, userNameTextView);
    }
    // getResourceName gives the id's full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
