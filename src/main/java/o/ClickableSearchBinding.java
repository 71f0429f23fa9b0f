/*
 * Inflates a search layout straight into a caller-supplied parent and gathers nine of its child
 * views into one holder, with the parent itself serving as the root. bind first adds the layout's
 * content to the parent, then looks up each required id in a fixed order. The first id not found
 * stops the lookup, and bind throws a NullPointerException that names that resource. Two of the
 * views, the divider and the icon, are kept in private, non-final fields that nothing outside the
 * class can reach.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

public final class ClickableSearchBinding implements ViewBinding {
  public final TextView textView;

  /**
   * This is the parent passed to bind, not a view created from the layout, because the layout's
   * content is added to that parent.
   */
  private final View root;

  public final ImageView clearButton;

  public final TextView descriptionTextView;

  public final TextView errorTextView;

  public final TextView labelTextView;

  private View searchIconDividerView;

  private ImageView searchIconView;

  public final androidx.constraintlayout.widget.ConstraintLayout searchViewLayout;

  public final Space space;

  private ClickableSearchBinding(
      View root,
      ImageView clearButton,
      TextView descriptionTextView,
      TextView errorTextView,
      TextView labelTextView,
      View searchIconDividerView,
      ImageView searchIconView,
      androidx.constraintlayout.widget.ConstraintLayout searchViewLayout,
      Space space,
      TextView textView) {
    this.root = root;
    this.clearButton = clearButton;
    this.descriptionTextView = descriptionTextView;
    this.errorTextView = errorTextView;
    this.labelTextView = labelTextView;
    this.searchIconDividerView = searchIconDividerView;
    this.searchIconView = searchIconView;
    this.searchViewLayout = searchViewLayout;
    this.space = space;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The parent must not be null, because the layout is added to it and every view lookup searches
   * it.
   */
  public static ClickableSearchBinding bind(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to the parent when the parent is not
    // null, so the lookups below can find the new children.
    inflater.inflate(it.prima.R.layout.view_clickable_search, parent);
    // id always holds the id currently being looked up, so the exception after the labeled block
    // names the view that was missing.
    int id;
    missingId: {
      id = it.prima.R.id.clearButton;
      // Each cast throws ClassCastException if a view with this id exists but has a different
      // type, so the layout and these types must agree.
      ImageView clearButton = (ImageView) ViewBindings.findChildViewById(parent, it.prima.R.id.clearButton);
      if (clearButton == null) {
        break missingId;
      }
      id = it.prima.R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(parent, it.prima.R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = it.prima.R.id.errorTextView;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(parent, it.prima.R.id.errorTextView);
      if (errorTextView == null) {
        break missingId;
      }
      id = it.prima.R.id.labelTextView;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(parent, it.prima.R.id.labelTextView);
      if (labelTextView == null) {
        break missingId;
      }
      id = it.prima.R.id.searchIconDividerView;
      View searchIconDividerView = ViewBindings.findChildViewById(parent, it.prima.R.id.searchIconDividerView);
      if (searchIconDividerView == null) {
        break missingId;
      }
      id = it.prima.R.id.searchIconView;
      ImageView searchIconView = (ImageView) ViewBindings.findChildViewById(parent, it.prima.R.id.searchIconView);
      if (searchIconView == null) {
        break missingId;
      }
      id = it.prima.R.id.searchViewLayout;
      androidx.constraintlayout.widget.ConstraintLayout searchViewLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(parent, it.prima.R.id.searchViewLayout);
      if (searchViewLayout == null) {
        break missingId;
      }
      id = it.prima.R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(parent, it.prima.R.id.space);
      if (space == null) {
        break missingId;
      }
      id = it.prima.R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(parent, it.prima.R.id.textView);
      if (textView == null) {
        break missingId;
      }
      // This is reached only when all nine lookups returned a view.
      return new ClickableSearchBinding(parent, clearButton, descriptionTextView, errorTextView, labelTextView, searchIconDividerView, searchIconView, searchViewLayout, space, textView);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, for
    // example a name ending in id/clearButton.
    throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
  }
}
