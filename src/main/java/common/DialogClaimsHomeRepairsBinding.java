/*
 * Binds the dialog_claims_home_repairs layout. inflate inflates it with no parent and hands the
 * root to bind, which looks up the close button, the title and the Compose contacts view by id and
 * throws if any of them is absent. Once built, the binding holds each view as a non-null field and
 * returns the LinearLayout root from getRoot.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout dialog_claims_home_repairs: the views that the code reads, by id.
 */
public final class DialogClaimsHomeRepairsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ComposeView contactsView;

  private DialogClaimsHomeRepairsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton,
      @NonNull TextView titleTextView, @NonNull ComposeView contactsView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleTextView = titleTextView;
    this.contactsView = contactsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimsHomeRepairsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's root comes back unattached.
    return bind(inflater.inflate(it.prima.R.layout.dialog_claims_home_repairs, null, false));
  }

  @NonNull
  public static DialogClaimsHomeRepairsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // id of the view that was not found.
    int id = 0;
    missingId: {
      id = it.prima.R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = it.prima.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = it.prima.R.id.contactsView;
      ComposeView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new DialogClaimsHomeRepairsBinding((LinearLayout) rootView, closeButton, titleTextView, contactsView);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
