/*
 * Binds the activity_change_password_thank_you layout to typed views using the same
 * inflate-then-check pattern. Four children are looked up in order, and the first missing one
 * aborts inflation with a NullPointerException naming its ID. Only the root and loginButton are
 * public; the shadow view, illustration and scroll view are stored privately.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;

public final class ActivityChangePasswordThankYouBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final Button loginButton;

  private View errorShadowView;

  private ImageView illustration;

  private ScrollView scrollView;

  private ActivityChangePasswordThankYouBinding(ConstraintLayout rootView, View errorShadowView, ImageView illustration, Button loginButton, ScrollView scrollView) {
    this.rootView = rootView;
    this.errorShadowView = errorShadowView;
    this.illustration = illustration;
    this.loginButton = loginButton;
    this.scrollView = scrollView;
  }

  public static ActivityChangePasswordThankYouBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_change_password_thank_you, null, false);
    int missingId = R.id.errorShadowView;
    // Looked up as a plain View, so no cast is applied and a view of any type with this ID is
    // accepted.
    View errorShadowView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.errorShadowView);
    if (errorShadowView != null) {
      missingId = R.id.illustration;
      ImageView illustration = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.illustration);
      if (illustration != null) {
        missingId = R.id.loginButton;
        Button loginButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loginButton);
        if (loginButton != null) {
          missingId = R.id.scrollView;
          ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scrollView);
          if (scrollView != null) {
            // The root is cast to ConstraintLayout, so the layout's root element must be one.
            return new ActivityChangePasswordThankYouBinding((ConstraintLayout) view, errorShadowView, illustration, loginButton, scrollView);
          }
        }
      }
    }
    // missingId holds the ID of whichever lookup failed, for example R.id.loginButton when only
    // that view is absent.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
