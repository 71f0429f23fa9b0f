/*
 * Inflates a layout whose root is a single TextView and wraps that TextView.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.prima.R;

public final class QuotationDetailOptionGroupTitleViewBinding implements ViewBinding {
  public final @NonNull TextView rootView;

  private QuotationDetailOptionGroupTitleViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final @NonNull View getRoot() {
    return rootView;
  }

  public static @NonNull QuotationDetailOptionGroupTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent without
    // adding it. Attaching is done by hand below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.quotation_detail_option_group_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TextView.
    return new QuotationDetailOptionGroupTitleViewBinding((TextView) root);
  }
}
