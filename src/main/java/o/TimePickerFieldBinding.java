/*
 * Binds the views of merge_time_picker_field, which is inflated directly into a caller-supplied
 * parent kept as the root. Six children are looked up through ViewFinder.findChildViewById in a
 * fixed order: description, error view, hour input, label, minute input and a spacer. The hour and
 * minute inputs are cast to the app's TextField widget, the spacer to Space and the rest to
 * TextView. At the first view not found, the lookup stops and a NullPointerException names that
 * resource, so a binding is created only when all six exist.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

public final class TimePickerFieldBinding implements LayoutBinding {
  public final TextView descriptionTextView;

  public final TextView errorView;

  public final it.prima.ui.widget.TextField hourInput;

  public final TextView labelTextView;

  public final it.prima.ui.widget.TextField minuteInput;

  public final Space space;

  private final View rootView;

  private TimePickerFieldBinding(View rootView, TextView descriptionTextView, TextView errorView,
      it.prima.ui.widget.TextField hourInput, TextView labelTextView,
      it.prima.ui.widget.TextField minuteInput, Space space) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.errorView = errorView;
    this.hourInput = hourInput;
    this.labelTextView = labelTextView;
    this.minuteInput = minuteInput;
    this.space = space;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TimePickerFieldBinding bindTimePickerField(LayoutInflater inflater,
      ViewGroup parent) {
    // A merge layout needs a parent to attach to, so null is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(it.prima.R.layout.merge_time_picker_field, parent);
    // Set before each lookup, so after a break it holds the missing view's id; for example, it
    // holds minuteInput when the hour input was found but the minute input was not.
    int id;
    missingId: {
      id = it.prima.R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewFinder.findChildViewById(parent, it.prima.R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = it.prima.R.id.errorView;
      TextView errorView = (TextView) ViewFinder.findChildViewById(parent, it.prima.R.id.errorView);
      if (errorView == null) {
        break missingId;
      }
      id = it.prima.R.id.hourInput;
      // A view with this id that is not a TextField fails the cast with a ClassCastException
      // instead of the missing-view error.
      it.prima.ui.widget.TextField hourInput = (it.prima.ui.widget.TextField) ViewFinder.findChildViewById(parent, it.prima.R.id.hourInput);
      if (hourInput == null) {
        break missingId;
      }
      id = it.prima.R.id.labelTextView;
      TextView labelTextView = (TextView) ViewFinder.findChildViewById(parent, it.prima.R.id.labelTextView);
      if (labelTextView == null) {
        break missingId;
      }
      id = it.prima.R.id.minuteInput;
      it.prima.ui.widget.TextField minuteInput = (it.prima.ui.widget.TextField) ViewFinder.findChildViewById(parent, it.prima.R.id.minuteInput);
      if (minuteInput == null) {
        break missingId;
      }
      id = it.prima.R.id.space;
      Space space = (Space) ViewFinder.findChildViewById(parent, it.prima.R.id.space);
      if (space == null) {
        break missingId;
      }
      return new TimePickerFieldBinding(parent, descriptionTextView, errorView, hourInput, labelTextView, minuteInput, space);
    }
    String missingId = parent.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName rather than the raw numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
