/*
 * Looks up the sync screen's error view and progress bar once under a FrameLayout root and keeps
 * them in fields; bind is the only way to build one.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;
import it.prima.ui.widget.ErrorView;

/**
 * View binding of layout fragment_sync.
 */
public final class FragmentSyncBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ErrorView errorView;

    public final ProgressBar progress;

    private FragmentSyncBinding(FrameLayout rootView, ErrorView errorView, ProgressBar progress) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.progress = progress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSyncBinding bind(View rootView) {
        // id always holds the view being looked up, so a failure names the first one missing:
        // without errorView the progress bar isn't looked up.
        int id = R.id.errorView;
        ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView != null) {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                // The cast requires the passed root to be a FrameLayout; any other root throws
                // here.
                return new FragmentSyncBinding((FrameLayout) rootView, errorView, progress);
            }
        }
        // Reached only when a required view is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
