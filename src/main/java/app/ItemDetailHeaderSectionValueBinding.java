/*
 * Inflates a layout whose root is a single TextView and wraps that view in a binding. The binding
 * exposes the view both as its public field and as its root view.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ItemDetailHeaderSectionValueBinding implements RootViewHolder {
    public final TextView textView;

    private ItemDetailHeaderSectionValueBinding(TextView textView) {
        this.textView = textView;
    }

    public static ItemDetailHeaderSectionValueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters here; the returned view is added to it only when
        // attachToParent is set.
        View inflate = layoutInflater.inflate(it.prima.R.layout.item_detail_header_section_value, viewGroup, false);
        // A null result from inflation raises a NullPointerException naming rootView instead of
        // returning a binding.
        if (inflate != null) {
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
            // The cast requires the layout's root element to be a TextView; any other root type
            // raises ClassCastException.
            return new ItemDetailHeaderSectionValueBinding((TextView) inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRootView() {
        return this.textView;
    }
}
