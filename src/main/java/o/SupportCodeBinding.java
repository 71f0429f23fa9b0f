/*
 * Inflates the support-code activity layout and keeps references to its root ConstraintLayout and
 * four child views, of which only the support-code text view and toolbar are public. inflate uses
 * ViewFinder to look each child up in a fixed order and stops with a NullPointerException naming
 * the first ID not found.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public final class SupportCodeBinding implements BindingRoot {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private ScrollView scrollView;
    private TextView successMessageTextView;
    public final TextView supportCodeTextView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    
    private SupportCodeBinding(
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.ScrollView scrollView,
        android.widget.TextView successMessageTextView,
        android.widget.TextView supportCodeTextView,
        androidx.appcompat.widget.Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.successMessageTextView = successMessageTextView;
        this.supportCodeTextView = supportCodeTextView;
        this.toolbar = toolbar;
    }
    
    public static SupportCodeBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must add the root itself.
        View view = inflater.inflate(it.prima.R.layout.activity_support_code, null, false);
        // id always holds the ID being looked up, so if supportCodeTextView is missing the message
        // names that ID.
        int id = it.prima.R.id.scrollView;
        ScrollView scrollView = (ScrollView) ViewFinder.findView(view, it.prima.R.id.scrollView);
        if (scrollView != null) {
            id = it.prima.R.id.successMessageTextView;
            TextView successMessageTextView = (TextView) ViewFinder.findView(view, it.prima.R.id.successMessageTextView);
            if (successMessageTextView != null) {
                id = it.prima.R.id.supportCodeTextView;
                TextView supportCodeTextView = (TextView) ViewFinder.findView(view, it.prima.R.id.supportCodeTextView);
                if (supportCodeTextView != null) {
                    id = it.prima.R.id.toolbar;
                    androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewFinder.findView(view, it.prima.R.id.toolbar);
                    // All four were found; the root cast fails with ClassCastException if the
                    // layout's root is not a ConstraintLayout.
                    if (toolbar != null) return new SupportCodeBinding((androidx.constraintlayout.widget.ConstraintLayout)view, scrollView, successMessageTextView, supportCodeTextView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
    
    /**
     * Returns the same root, typed as a plain View.
     */
    @Override public View getRoot() {
        return rootLayout;
    }
}
