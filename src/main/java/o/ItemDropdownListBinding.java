/*
 * Binds a dropdown list item whose inflated layout is a single TextView, exposed both as the root
 * and as textView.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import it.prima.R;

public final class ItemDropdownListBinding implements androidx.viewbinding.ViewBinding {
    public final TextView textView;
    public final TextView rootView;

    private ItemDropdownListBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    // The inflated layout is added to the parent only when the attach flag is set.
    public static ItemDropdownListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dropdown_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the text view, so the layout's top element must be a TextView or this
        // cast throws ClassCastException. Both fields then refer to the same object.
        TextView textView = (TextView) root;

        return new ItemDropdownListBinding(textView, textView);
    }
}
