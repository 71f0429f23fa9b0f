/*
 * Binds activity_profile. inflate() inflates it against the parent without attaching, adds it to
 * the parent when asked, then looks up ten views whose ids sit in a fixed array. The private
 * constructor casts each slot by index into its field, so the array's order and the constructor's
 * indices must match. Swapping two ids would give a ClassCastException or put a view in the wrong
 * field.
 */
package it.prima.feature.settings.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout activity_profile: the views that the profile screen reads, by id.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final LinearLayout phoneNumberLinearLayout;

  @NonNull
  public final TextView passwordLayout;

  @NonNull
  public final TextView supportCodeLayout;

  @NonNull
  public final TextView accountDeletionLayout;

  @NonNull
  public final Button goToWebsiteButton;

  /**
   * views[i] must be the view that inflate() found for ids[i].
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.toolbar = (Toolbar) views[0];
    this.nestedScrollView = (NestedScrollView) views[1];
    this.emailLayout = (LinearLayout) views[2];
    this.emailTextView = (TextView) views[3];
    this.phoneNumberLayout = (LinearLayout) views[4];
    this.phoneNumberLinearLayout = (LinearLayout) views[5];
    this.passwordLayout = (TextView) views[6];
    this.supportCodeLayout = (TextView) views[7];
    this.accountDeletionLayout = (TextView) views[8];
    this.goToWebsiteButton = (Button) views[9];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(it.prima.R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Ten ids, one per field, in the constructor's index order.
    int[] ids = {
      it.prima.R.id.toolbar, it.prima.R.id.nestedScrollView, it.prima.R.id.emailLayout, it.prima.R.id.emailTextView,
      it.prima.R.id.phoneNumberLayout, it.prima.R.id.phoneNumberLinearLayout, it.prima.R.id.passwordLayout,
      it.prima.R.id.supportCodeLayout, it.prima.R.id.accountDeletionLayout, it.prima.R.id.goToWebsiteButton,
    };
    View[] views = new View[ids.length];
    // Stops at the first missing view: if emailTextView, index 3, is absent, the first three are
    // found, the exception names emailTextView and the rest are never looked up.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ActivityProfileBinding((LinearLayout) root, views);
  }
}
