/*
 * Binds a merged empty-list layout into a parent that the caller supplies. inflate attaches the
 * layout's children directly to that parent, then looks up four required child views by ID. It
 * wraps them in one binding object whose root is the parent. If any of the four views is missing,
 * construction stops with a NullPointerException that names that view's resource ID.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import it.prima.ui.layout.ErrorAwareConstraintLayout;

public final class EmptyListViews implements ViewBinding {
    public final ErrorAwareConstraintLayout boxContainer;
    public final TextView descriptionTextView;
    /**
     * The parent passed to inflate, not a view that the binding created.
     */
    private final View root;
    public final TextView titleTextView;
    public final TextView errorMessageTextView;

    private EmptyListViews(View view, ErrorAwareConstraintLayout boxContainer, TextView descriptionTextView, TextView errorMessageTextView, TextView titleTextView) {
        this.root = view;
        this.boxContainer = boxContainer;
        this.descriptionTextView = descriptionTextView;
        this.errorMessageTextView = errorMessageTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static EmptyListViews inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int viewId;
        // A merge layout has no root of its own, so it needs a parent, and a null parent is
        // rejected before inflating.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Inflating into viewGroup attaches the merged children to it, which is why every lookup
        // below searches viewGroup and why it becomes the root.
        layoutInflater.inflate(it.prima.R.layout.merge_dynamic_list_empty_layout, viewGroup);
        // viewId is updated before each lookup, so if one fails, the exception at the end names
        // the ID that was missing.
        viewId = it.prima.R.id.boxContainer;
        ErrorAwareConstraintLayout boxContainer = (ErrorAwareConstraintLayout) ViewBindings.findChildViewById(viewGroup, viewId);
        if (boxContainer != null) {
            viewId = it.prima.R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(viewGroup, viewId);
            if (descriptionTextView != null) {
                viewId = it.prima.R.id.errorMessageTextView;
                TextView errorMessageTextView = (TextView) ViewBindings.findChildViewById(viewGroup, viewId);
                if (errorMessageTextView != null) {
                    viewId = it.prima.R.id.titleTextView;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(viewGroup, viewId);
                    if (titleTextView != null) {
                        // Reached only when all four lookups succeed, checked in the order box
                        // container, description, error message, title.
                        return new EmptyListViews(viewGroup, boxContainer, descriptionTextView, errorMessageTextView, titleTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(viewId)));
    }
}
