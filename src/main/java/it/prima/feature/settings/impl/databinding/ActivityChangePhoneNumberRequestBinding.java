/*
 * Binds activity_change_phone_number_request. inflate() inflates it with no parent, then looks up
 * the toolbar, scroll view, phone field and confirm button by id, one after another. The first
 * lookup that finds nothing aborts with a NullPointerException naming that view's resource. The
 * binding is built only when all four views exist, so its fields are never null.
 */
package it.prima.feature.settings.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import it.prima.ui.widget.PhoneNumberField;

/**
 * View binding of layout activity_change_phone_number_request: the views that the code reads, by id.
 */
public final class ActivityChangePhoneNumberRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PhoneNumberField phoneNumberField;

  @NonNull
  public final Button confirmButton;

  private ActivityChangePhoneNumberRequestBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ScrollView scrollView,
      @NonNull PhoneNumberField phoneNumberField, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.phoneNumberField = phoneNumberField;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    View root = inflater.inflate(it.prima.R.layout.activity_change_phone_number_request, null, false);
    // id is updated before each lookup, so after a miss it still holds the failing view's id: with
    // phoneNumberField missing, the message names phoneNumberField.
    int id = it.prima.R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(root, id);
    if (toolbar != null) {
      id = it.prima.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView != null) {
        id = it.prima.R.id.phoneNumberField;
        PhoneNumberField phoneNumberField = ViewBindings.findChildViewById(root, id);
        if (phoneNumberField != null) {
          id = it.prima.R.id.confirmButton;
          Button confirmButton = ViewBindings.findChildViewById(root, id);
          if (confirmButton != null) {
            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new ActivityChangePhoneNumberRequestBinding((LinearLayout) root, toolbar, scrollView, phoneNumberField, confirmButton);
          }
        }
      }
    }
    // Reached only when a lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
