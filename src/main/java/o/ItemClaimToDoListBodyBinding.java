/*
 * View binding for a list item whose layout root is itself a TextView, so that one view serves as
 * both the root and the text field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemClaimToDoListBodyBinding implements ViewBinding {
    private TextView claimToDoText;
    public final TextView rootView;

    private ItemClaimToDoListBodyBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.claimToDoText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemClaimToDoListBodyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attach set to false; the attachToParent argument is not read.
        TextView textView = (TextView) layoutInflater.inflate(it.prima.R.layout.item_claim_to_do_list_body, viewGroup, false);
        if (textView != null) {
            return new ItemClaimToDoListBodyBinding(textView, textView);
        }
        // Reached only when the inflated root is null.
        throw new NullPointerException("rootView");
    }
}
