/*
 * Binds the views of merge_dynamic_list_filled_layout, which is inflated directly into a
 * caller-supplied parent that then serves as the root. Five children are looked up through
 * ViewFinder.findChildViewById in a fixed order: add button, description, header layout, items
 * layout and title. The first one not found ends the lookup, so the later views are never
 * searched, and a NullPointerException names the missing view's resource. The header layout is
 * kept in a private field, while the other four views are public final fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DynamicListFilledBinding implements LayoutBinding {
  public final ImageButton addButton;

  public final TextView descriptionTextView;

  /**
   * Unlike the other views, this field is private and not final.
   */
  private LinearLayout headerLayout;

  public final LinearLayout itemsLayout;

  public final TextView titleTextView;

  private final View rootView;

  private DynamicListFilledBinding(View rootView, ImageButton addButton, TextView descriptionTextView,
      LinearLayout headerLayout, LinearLayout itemsLayout, TextView titleTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.descriptionTextView = descriptionTextView;
    this.headerLayout = headerLayout;
    this.itemsLayout = itemsLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The inflater is used as given, so a null inflater fails in the inflate call rather than in the
   * parent check.
   */
  public static DynamicListFilledBinding bindDynamicListFilled(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(it.prima.R.layout.merge_dynamic_list_filled_layout, parent);
    int id;
    // Each lookup records its id before searching, so a break from this block leaves id naming the
    // missing view.
    missingId: {
      id = it.prima.R.id.addButton;
      ImageButton addButton = (ImageButton) ViewFinder.findChildViewById(parent, it.prima.R.id.addButton);
      if (addButton == null) {
        break missingId;
      }
      id = it.prima.R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewFinder.findChildViewById(parent, it.prima.R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = it.prima.R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewFinder.findChildViewById(parent, it.prima.R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }
      id = it.prima.R.id.itemsLayout;
      LinearLayout itemsLayout = (LinearLayout) ViewFinder.findChildViewById(parent, it.prima.R.id.itemsLayout);
      if (itemsLayout == null) {
        break missingId;
      }
      id = it.prima.R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findChildViewById(parent, it.prima.R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }
      // This point is reached only when all five lookups succeeded, so none of the fields is null.
      return new DynamicListFilledBinding(parent, addButton, descriptionTextView, headerLayout, itemsLayout, titleTextView);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
