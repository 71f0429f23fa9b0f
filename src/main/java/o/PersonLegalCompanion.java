/*
 * Binding for the item_form_claim_type layout inflated straight into a parent. inflate requires a
 * non-null parent, attaches the layout to it, then looks up four children inside that parent. The
 * parent becomes the root of the binding. A null parent or a missing child ends in a
 * NullPointerException.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import it.prima.R;
import it.prima.ui.layout.ErrorAwareConstraintLayout;

public final class PersonLegalCompanion implements onPostExecute {
    public final ErrorAwareConstraintLayout contentLayout;
    public final ImageView imageView;
    /**
     * Holds the parent passed to inflate, not a view from the inflated layout, so getRoot returns
     * the container.
     */
    private final View rootView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;

    private PersonLegalCompanion(View view, ErrorAwareConstraintLayout errorAwareConstraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = view;
        this.contentLayout = errorAwareConstraintLayout;
        this.imageView = imageView;
        this.subtitleTextView = textView;
        this.titleTextView = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PersonLegalCompanion inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent skips inflation and throws with the message "parent".
        if (viewGroup != null) {
            // Inflating with a parent and no attach flag adds the layout's views to viewGroup,
            // which is why the lookups below search viewGroup.
            layoutInflater.inflate(R.layout.item_form_claim_type, viewGroup);
            // i is updated before each lookup. If imageView is missing, the message names
            // R.id.imageView.
            int i = R.id.contentLayout;
            ErrorAwareConstraintLayout errorAwareConstraintLayout = (ErrorAwareConstraintLayout) ViewFinder.extraCallback(viewGroup, R.id.contentLayout);
            if (errorAwareConstraintLayout != null) {
                i = R.id.imageView;
                ImageView imageView = (ImageView) ViewFinder.extraCallback(viewGroup, R.id.imageView);
                if (imageView != null) {
                    i = R.id.subtitleTextView;
                    TextView textView = (TextView) ViewFinder.extraCallback(viewGroup, R.id.subtitleTextView);
                    if (textView != null) {
                        i = R.id.titleTextView;
                        TextView textView2 = (TextView) ViewFinder.extraCallback(viewGroup, R.id.titleTextView);
                        if (textView2 != null) {
                            // The result is typed by the parent as a plain View, so the parent can
                            // be any ViewGroup.
                            return new PersonLegalCompanion(viewGroup, errorAwareConstraintLayout, imageView, textView, textView2);
                        }
                    }
                }
            }
            // Reached only when a child lookup returns null. The layout has already been added to
            // the parent by then.
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }
}
