/*
 * View binding for a form screen. It holds a root coordinator layout, title and description text,
 * a content container, an error view, a progress bar, a second coordinator layout, a nested scroll
 * view and a toolbar. The constructor only stores the given views, so the caller must inflate the
 * layout and find each view first. Fields are final and public, so screens read the views
 * directly.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class FormLayout implements androidx.viewbinding.ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final TextView titleView;
    public final TextView descriptionView;
    public final LinearLayout contentLayout;
    public final it.prima.ui.widget.ErrorView errorView;
    public final ProgressBar progressBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public FormLayout(androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, TextView titleView, TextView descriptionView, LinearLayout contentLayout, it.prima.ui.widget.ErrorView errorView, ProgressBar progressBar, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the rootLayout field, not coordinatorLayout, even though both hold the same view
     * type.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
