/*
 * Binding for the item_text_error_aware layout inflated into a required parent. It finds an
 * ErrorAwareConstraintLayout and a TextView inside the parent and keeps the parent as root. A null
 * parent or a missing child throws NullPointerException.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.prima.R;
import it.prima.ui.layout.ErrorAwareConstraintLayout;

public final class PersonNatural implements onPostExecute {
    public final ErrorAwareConstraintLayout contentLayout;
    /**
     * This is the parent passed to inflate, so getRoot returns the container, not a view of the
     * inflated layout.
     */
    private final View rootView;
    public final TextView textView;

    private PersonNatural(View view, ErrorAwareConstraintLayout errorAwareConstraintLayout, TextView textView) {
        this.rootView = view;
        this.contentLayout = errorAwareConstraintLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PersonNatural inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent ends in a NullPointerException with the message "parent", and nothing is
        // inflated.
        if (viewGroup != null) {
            // The layout is attached to viewGroup, so the two lookups that follow search the
            // parent.
            layoutInflater.inflate(R.layout.item_text_error_aware, viewGroup);
            // i follows the lookup in progress. If textView is missing, i is R.id.textView when
            // the exception is built.
            int i = R.id.contentLayout;
            ErrorAwareConstraintLayout errorAwareConstraintLayout = (ErrorAwareConstraintLayout) ViewFinder.extraCallback(viewGroup, R.id.contentLayout);
            if (errorAwareConstraintLayout != null) {
                i = R.id.textView;
                TextView textView = (TextView) ViewFinder.extraCallback(viewGroup, R.id.textView);
                if (textView != null) {
                    return new PersonNatural(viewGroup, errorAwareConstraintLayout, textView);
                }
            }
            // By the time this throws, the inflated views are already in the parent.
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }
}
