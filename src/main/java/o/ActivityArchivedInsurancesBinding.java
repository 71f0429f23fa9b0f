/*
 * Inflates the archived insurances layout and looks up its error view, offline text, progress bar,
 * list and toolbar by ID, storing each in a final field so callers need no further lookups. The
 * constructor is private, so inflate is the only way to get an instance. inflate either returns a
 * complete binding or throws, naming the first view it could not find, in the order error view,
 * offline, progress, list, toolbar.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;
import it.prima.ui.widget.ErrorView;

public final class ActivityArchivedInsurancesBinding implements ViewBinding {
    public final CoordinatorLayout layout;
    public final ErrorView errorView;
    public final TextView offlineView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Same CoordinatorLayout object as layout, because inflate passes the inflated root for both
     * parameters.
     */
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    private ActivityArchivedInsurancesBinding(CoordinatorLayout coordinatorLayout, ErrorView errorView, TextView textView, ProgressBar progressBar, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout2, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.errorView = errorView;
        this.offlineView = textView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.layout = coordinatorLayout2;
        this.toolbar = toolbar;
    }

    public static ActivityArchivedInsurancesBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // goes.
        View root = layoutInflater.inflate(R.layout.activity_archived_insurances, null, false);
        // i always holds the ID about to be looked up, so a null lookup makes the exception report
        // that view; for example a layout without the progress bar fails with the resource name of
        // R.id.progress.
        int i = R.id.errorView;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(root, R.id.errorView);
        if (errorView != null) {
            i = R.id.offline;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.offline);
            if (textView != null) {
                i = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
                if (progressBar != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                        if (toolbar != null) {
                            return new ActivityArchivedInsurancesBinding(coordinatorLayout, errorView, textView, progressBar, recyclerView, coordinatorLayout, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
