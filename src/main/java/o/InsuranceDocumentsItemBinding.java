/*
 * Inflates a document list item layout and holds its root and three child views, so callers reach
 * them through fields. Construction goes only through inflate, which looks each child up in order
 * and fails with a NullPointerException naming the first id the layout lacks.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;

public final class InsuranceDocumentsItemBinding implements RootViewHolder {
    public final ConstraintLayout rootView;
    private ImageView arrow;
    public final TextView expirationDateView;
    public final TextView titleTextView;

    private InsuranceDocumentsItemBinding(ConstraintLayout rootView, ImageView arrow, TextView expirationDateView, TextView titleTextView) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.expirationDateView = expirationDateView;
        this.titleTextView = titleTextView;
    }

    @Override // o.RootViewHolder
    public final View getRoot() {
        return this.rootView;
    }

    // The view is inflated unattached and added to the parent only when attachToParent is set.
    public static InsuranceDocumentsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters; without attachToParent the caller must add the
        // returned root itself.
        View root = inflater.inflate(R.layout.item_insurance_documents_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i holds the id being looked up, so the failure message names exactly the view that was
        // not found.
        int i = R.id.arrow;
        ImageView arrow = (ImageView) ViewFinder.findView(root, R.id.arrow);
        if (arrow != null) {
            i = R.id.expirationDateView;
            TextView expirationDateView = (TextView) ViewFinder.findView(root, R.id.expirationDateView);
            if (expirationDateView != null) {
                i = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewFinder.findView(root, R.id.titleTextView);
                if (titleTextView != null) {
                    // The root is cast on the assumption that the layout's top element is a
                    // ConstraintLayout.
                    return new InsuranceDocumentsItemBinding((ConstraintLayout) root, arrow, expirationDateView, titleTextView);
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing expirationDateView
        // leaves i at R.id.expirationDateView, and that resource name ends the message.
        String concat = "Missing required view with ID: ".concat(root.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }
}
