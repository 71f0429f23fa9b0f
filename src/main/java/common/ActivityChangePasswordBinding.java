/*
 * Binds the activity_change_password layout to typed view references. The static inflate method
 * inflates the layout, looks each required child up by ID in a fixed order, and either returns a
 * binding holding all of them or throws a NullPointerException naming the first ID it could not
 * find. The root is exposed as a CoordinatorLayout through rootView and getRoot. Every child
 * except the barrier is a public field, so callers reach them directly.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import it.prima.R;
import it.prima.ui.widget.TextField;

public final class ActivityChangePasswordBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout rootView;

  public final TextField newPassword;

  public final TextField newPasswordCheck;

  public final TextField oldPassword;

  public final ComposeView passwordValidationRulesView;

  public final Button saveButton;

  /**
   * Held privately; unlike the other children it is not exposed to callers.
   */
  private Barrier saveButtonTopBarrier;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from inflate, which calls this only after all eight lookups
   * returned non-null views.
   */
  private ActivityChangePasswordBinding(CoordinatorLayout rootView, TextField newPassword, TextField newPasswordCheck, TextField oldPassword, ComposeView passwordValidationRulesView, Button saveButton, Barrier saveButtonTopBarrier, NestedScrollView scrollView, Toolbar toolbar) {
    this.rootView = rootView;
    this.newPassword = newPassword;
    this.newPasswordCheck = newPasswordCheck;
    this.oldPassword = oldPassword;
    this.passwordValidationRulesView = passwordValidationRulesView;
    this.saveButton = saveButton;
    this.saveButtonTopBarrier = saveButtonTopBarrier;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root element, detached from
    // any container.
    View view = inflater.inflate(R.layout.activity_change_password, null, false);
    // missingId is set just before each lookup, so when one returns null it still holds that
    // view's ID. For example, if only oldPassword is absent, the first two checks pass, missingId
    // is R.id.oldPassword, and control falls through to the throw.
    int missingId = R.id.newPassword;
    TextField newPassword = (TextField) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.newPassword);
    if (newPassword != null) {
      missingId = R.id.newPasswordCheck;
      TextField newPasswordCheck = (TextField) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.newPasswordCheck);
      if (newPasswordCheck != null) {
        missingId = R.id.oldPassword;
        TextField oldPassword = (TextField) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.oldPassword);
        if (oldPassword != null) {
          missingId = R.id.passwordValidationRulesView;
          ComposeView passwordValidationRulesView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.passwordValidationRulesView);
          if (passwordValidationRulesView != null) {
            missingId = R.id.saveButton;
            Button saveButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.saveButton);
            if (saveButton != null) {
              missingId = R.id.saveButtonTopBarrier;
              Barrier saveButtonTopBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.saveButtonTopBarrier);
              if (saveButtonTopBarrier != null) {
                missingId = R.id.scrollView;
                NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scrollView);
                if (scrollView != null) {
                  missingId = R.id.toolbar;
                  Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                  if (toolbar != null) {
                    // Reached only when every lookup succeeded. The cast requires the layout's
                    // root element to be a CoordinatorLayout, otherwise a ClassCastException is
                    // thrown.
                    return new ActivityChangePasswordBinding((CoordinatorLayout) view, newPassword, newPasswordCheck, oldPassword, passwordValidationRulesView, saveButton, saveButtonTopBarrier, scrollView, toolbar);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failed nested check falls through to here. getResourceName turns the numeric ID into
    // its resource name for the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
