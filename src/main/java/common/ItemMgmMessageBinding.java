/*
 * Inflates the message item layout, whose root is a single TextView, and wraps it in a binding.
 * The same view serves as both the root and the text field.
 */
package common;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import it.prima.R;

public final class ItemMgmMessageBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    private ItemMgmMessageBinding(TextView textView2, TextView textView3) {
        this.rootView = textView2;
        this.textView = textView3;
    }

    // The inflated view is attached to the parent only when the attach flag is set.
    public static ItemMgmMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_mgm_message, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The inflated root itself is the text view. Both fields therefore reference one object,
        // and there is no child lookup that could fail.
        if (inflate != null) {
            TextView textView = (TextView) inflate;
            return new ItemMgmMessageBinding(textView, textView);
        }
        // Thrown only if the inflater returned no view.
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
