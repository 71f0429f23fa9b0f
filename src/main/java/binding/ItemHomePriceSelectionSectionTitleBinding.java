/*
 * Binds a layout made of a single TextView root. inflate inflates it against parent, attaches it
 * when asked, and keeps the root as the only field.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemHomePriceSelectionSectionTitleBinding implements ViewBinding {
    private ItemHomePriceSelectionSectionTitleBinding(TextView textView) {
        this.rootView = textView;
    }

    public final TextView rootView;

    public static ItemHomePriceSelectionSectionTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.
                inflate(it.prima.R.layout.item_home_price_selection_section_title, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // With attachToParent set, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // No child lookups are needed, so this path cannot fail with a missing-ID error. A root of
        // another type raises ClassCastException instead.
        return new ItemHomePriceSelectionSectionTitleBinding((TextView) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
