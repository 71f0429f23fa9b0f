/*
 * Binds the activity_change_phone_number_confirmation layout to public, typed fields:
 * checkSmsTextView, the confirmation and resend buttons, the confirmation code TextField, a
 * NestedScrollView and a Toolbar. inflate looks the six children up in a fixed order. It tracks
 * the ID being searched so the first absent one is named in the thrown NullPointerException. Only
 * when all six are found does it wrap the CoordinatorLayout root in a new binding.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import it.prima.R;
import it.prima.ui.widget.TextField;

public final class ActivityChangePhoneNumberConfirmationBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  public final TextView checkSmsTextView;

  public final Button confirmationButton;

  public final TextField confirmationCodeTextField;

  public final Button resendButton;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  /**
   * Private; inflate is its only caller and passes only non-null views.
   */
  private ActivityChangePhoneNumberConfirmationBinding(CoordinatorLayout rootView, TextView checkSmsTextView, Button confirmationButton, TextField confirmationCodeTextField, Button resendButton, NestedScrollView scrollView, Toolbar toolbar) {
    this.rootView = rootView;
    this.checkSmsTextView = checkSmsTextView;
    this.confirmationButton = confirmationButton;
    this.confirmationCodeTextField = confirmationCodeTextField;
    this.resendButton = resendButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public static ActivityChangePhoneNumberConfirmationBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the returned root is detached.
    View view = inflater.inflate(R.layout.activity_change_phone_number_confirmation, null, false);
    // Starting here means a failed first lookup reports checkSmsTextView. If instead only
    // resendButton is missing, three checks pass, missingId becomes R.id.resendButton, and the
    // message ends with that ID's resource name.
    int missingId = R.id.checkSmsTextView;
    TextView checkSmsTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkSmsTextView);
    if (checkSmsTextView != null) {
      missingId = R.id.confirmationButton;
      Button confirmationButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.confirmationButton);
      if (confirmationButton != null) {
        missingId = R.id.confirmationCodeTextField;
        TextField confirmationCodeTextField = (TextField) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.confirmationCodeTextField);
        if (confirmationCodeTextField != null) {
          missingId = R.id.resendButton;
          Button resendButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.resendButton);
          if (resendButton != null) {
            missingId = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scrollView);
            if (scrollView != null) {
              missingId = R.id.toolbar;
              Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
              if (toolbar != null) {
                // The cast to CoordinatorLayout fails with ClassCastException if the layout's root
                // is another type.
                return new ActivityChangePhoneNumberConfirmationBinding((CoordinatorLayout) view, checkSmsTextView, confirmationButton, confirmationCodeTextField, resendButton, scrollView, toolbar);
              }
            }
          }
        }
      }
    }
    // Each nested if falls through to here on a null lookup, so this line handles every
    // missing-view case.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
