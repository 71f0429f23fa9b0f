/*
 * Inflates a layout whose root is a single TextView and wraps it, so keyText is both the only view
 * and the root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemDetailHeaderSectionKeyBinding implements ViewBinding {
  public final TextView keyText;

  private ItemDetailHeaderSectionKeyBinding(TextView textView3) {
    this.keyText = textView3;
  }

  @Override
  public View getRoot() {
    return keyText;
  }

  // The view is attached to the parent only when attachToParent is set.
  public static ItemDetailHeaderSectionKeyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off, so the parent supplies layout parameters without
    // the view being added at that point.
    View root = inflater.inflate(it.prima.R.layout.item_detail_header_section_key, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // This cast throws ClassCastException if the layout's root is not a TextView.
    TextView textView = (TextView) root;
    return new ItemDetailHeaderSectionKeyBinding(textView);
  }


}
