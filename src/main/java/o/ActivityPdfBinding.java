/*
 * Holds typed references to the views of one screen layout: a root ConstraintLayout, a separate
 * content ConstraintLayout, a toolbar, a page indicator, a progress bar and a RecyclerView.
 * getRoot hands the root back to the framework.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import it.prima.feature.pdf.PdfPageIndicatorView;

public final class ActivityPdfBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final PdfPageIndicatorView pageIndicator;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    @Override
    public final View getRoot() {
        // Returns the rootView given to the constructor, which is stored apart from the content
        // field even though both are ConstraintLayouts.
        return this.root;
    }

    /**
     * Parameter order differs from field order, so callers must pass the root first and the
     * toolbar last; each view is stored as given, with no null checks.
     */
    public ActivityPdfBinding(ConstraintLayout rootView, PdfPageIndicatorView pageIndicator, RecyclerView recyclerView, ProgressBar progressBar, ConstraintLayout content, Toolbar toolbar) {
        this.root = rootView;
        this.pageIndicator = pageIndicator;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.content = content;
        this.toolbar = toolbar;
    }

}
