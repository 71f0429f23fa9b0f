/*
 * View binding for the item_quote_guarantees_message layout. inflate builds the view, optionally
 * adds it to the parent, then finds the body and title text views and wraps them with the
 * ConstraintLayout root. A missing child view aborts with a NullPointerException naming the absent
 * resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import it.prima.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuoteGuaranteesMessageBinding implements ViewBinding {
    public final TextView messageBodyTextView;
    public final TextView messageTitleTextView;
    private final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    private ItemQuoteGuaranteesMessageBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.messageBodyTextView = textView;
        this.messageTitleTextView = textView2;
    }

    public static ItemQuoteGuaranteesMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so the returned view is the item root, not the
        // parent. Attaching is done explicitly with addView below.
        View view = layoutInflater.inflate(R.layout.item_quote_guarantees_message, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Holds the ID to report when a lookup fails. The body is checked first, so if both views
        // are missing, the body ID is the one named.
        int i;
        TextView bodyTextView = ViewBindings.findChildViewById(view, R.id.messageBodyTextView);
        if (bodyTextView != null) {
            TextView titleTextView = ViewBindings.findChildViewById(view, R.id.messageTitleTextView);
            if (titleTextView != null) {
                // The cast assumes the layout's top element is a ConstraintLayout; any other root
                // type throws ClassCastException.
                return new ItemQuoteGuaranteesMessageBinding((ConstraintLayout) view, bodyTextView, titleTextView);
            }
            i = R.id.messageTitleTextView;
        } else {
            i = R.id.messageBodyTextView;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
