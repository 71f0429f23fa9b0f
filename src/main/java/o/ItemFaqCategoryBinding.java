/*
 * Inflates the FAQ category card layout and holds its card root and title view, failing at once
 * when the title is missing; the card is the binding's root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;

/**
 * View binding of item_faq_category: the card is the root and holds the category's title.
 */
public final class ItemFaqCategoryBinding implements ViewBinding {
    public final CardView card;
    public final TextView title;

    private ItemFaqCategoryBinding(CardView card, TextView title) {
        this.card = card;
        this.title = title;
    }

    /**
     * Inflates unattached and adds the root to parent only when attachToParent is true, so parent
     * must then be non-null.
     */
    public static ItemFaqCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title)));
        }
        // The cast assumes the layout's root is a CardView; any other root throws
        // ClassCastException.
        return new ItemFaqCategoryBinding((CardView) root, title);
    }

    @Override
    public View getRoot() {
        return card;
    }
}
