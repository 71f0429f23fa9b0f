/*
 * Binds the views of the merge_dropdown_field layout. The layout is inflated straight into the
 * given parent, which becomes the root because a merge layout has no root view of its own. The
 * error, label and text-field TextViews are then looked up among the parent's children. At the
 * first one not found, binding stops and throws with that view's resource name.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class DropdownFieldBinding implements androidx.viewbinding.ViewBinding {
  public final TextView errorTextView;

  public final TextView labelTextView;

  public final TextView textField;

  private final View rootView;

  private DropdownFieldBinding(View rootView, TextView errorTextView, TextView labelTextView,
      TextView textField) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.labelTextView = labelTextView;
    this.textField = textField;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DropdownFieldBinding bindDropdownField(LayoutInflater inflater,
      ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to attach to, so null is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(it.prima.R.layout.merge_dropdown_field, parent);
    // Set before each lookup, so after a break it names the view that was not found; for example,
    // if only textField is missing, the exception names textField.
    int id;
    missingId: {
      id = it.prima.R.id.errorTextView;
      TextView errorTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(parent, it.prima.R.id.errorTextView);
      if (errorTextView == null) {
        break missingId;
      }
      id = it.prima.R.id.labelTextView;
      TextView labelTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(parent, it.prima.R.id.labelTextView);
      if (labelTextView == null) {
        break missingId;
      }
      id = it.prima.R.id.textField;
      TextView textField = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(parent, it.prima.R.id.textField);
      if (textField == null) {
        break missingId;
      }
      // The parent is passed as the root view, since the merged children were attached directly to
      // it.
      return new DropdownFieldBinding(parent, errorTextView, labelTextView, textField);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
