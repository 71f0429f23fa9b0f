/*
 * Binds the guarantee-selection screen layout: inflate builds the view tree, looks up the required
 * content view and toolbar by ID, and returns a binding that holds them. The root is a ScrollView,
 * which is stored in both rootView and scrollView. If a required child is missing, no binding is
 * built and a NullPointerException names the missing resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuaranteeSelectionBinding implements ViewBinding {
    public final ScrollView rootView;
    public final it.prima.feature.quotation.ui.guarantees.QuoteGuaranteeSelectionContentView contentView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ScrollView scrollView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order differs from field order: scrollView comes before toolbar, so callers must
     * pass the root twice, in the first and third places.
     */
    private GuaranteeSelectionBinding(ScrollView rootView,
            it.prima.feature.quotation.ui.guarantees.QuoteGuaranteeSelectionContentView contentView,
            ScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public static GuaranteeSelectionBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and not attached, so the caller must add getRoot()
        // to a container itself.
        View inflate = layoutInflater.inflate(it.prima.R.layout.activity_home_guarantee_selection, null, false);
        // i tracks the ID being checked, so the error message names whichever view failed: first
        // the content view, then the toolbar after the reassignment below.
        int i = it.prima.R.id.quoteGuaranteeSelectionContentView;
        it.prima.feature.quotation.ui.guarantees.QuoteGuaranteeSelectionContentView quoteGuaranteeSelectionContentView = (it.prima.feature.quotation.ui.guarantees.QuoteGuaranteeSelectionContentView) ViewBindings.findChildViewById(inflate, it.prima.R.id.quoteGuaranteeSelectionContentView);
        if (quoteGuaranteeSelectionContentView != null) {
            // The inflated root is cast directly, so the layout's root element must be a
            // ScrollView or a ClassCastException is thrown.
            ScrollView scrollView = (ScrollView) inflate;
            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(inflate, it.prima.R.id.toolbar);
            if (toolbar != null) {
                return new GuaranteeSelectionBinding(scrollView, quoteGuaranteeSelectionContentView, scrollView, toolbar);
            }
            i = it.prima.R.id.toolbar;
        }
        // Turns the failing numeric ID into its resource name, so the exception message identifies
        // the view by name.
        String resourceName = inflate.getResources().getResourceName(i);
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }
}
