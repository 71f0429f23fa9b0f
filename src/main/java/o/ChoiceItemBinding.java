/*
 * Inflates or binds the multiple-choice item layout and exposes its CardView root and its choice
 * TextView; bind throws if the text view is missing.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import it.prima.R;

public final class ChoiceItemBinding implements ViewBinding {

    public final CardView card;


    public final TextView choiceText;

    public final CardView root;

    private ChoiceItemBinding(final CardView root, final CardView card, final TextView choiceText) {
        this.root = root;
        this.card = card;
        this.choiceText = choiceText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The inflated view is attached to parent only when attachToParent is set.
     */
    public static ChoiceItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout parameters; when
        // attachToParent is true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.form_view_multiple_choice_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ChoiceItemBinding bind(final View rootView) {
        // The root itself must be a CardView; card and root refer to the same view.
        final CardView card = (CardView) rootView;
        View view = ViewFinder.findView(rootView, R.id.choiceTextView);
        if (view == null) {
            // The message ends with the resource name of the missing ID, so the failing lookup can
            // be identified.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.choiceTextView)));
        } else {
            TextView choiceText = (TextView) view;
            return new ChoiceItemBinding((CardView) rootView, card, choiceText);
        }
    }
}
