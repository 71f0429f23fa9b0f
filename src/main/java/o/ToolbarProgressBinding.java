/*
 * Holds references to the views of a layout with a toolbar, content and progress groups, an error
 * view and a progress bar. It implements ViewBinding by returning the root ConstraintLayout.
 * Unlike ProgressErrorBinding it has a public constructor and does no lookups, so the caller
 * supplies every view.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import it.prima.ui.widget.ErrorView;

public final class ToolbarProgressBinding implements ViewBinding {
    public final Group contentGroup;
    public final ConstraintLayout contentLayout;
    public final ErrorView errorView;
    public final Group progressGroup;
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    private TextView titleView;
    private ProgressBar progressBar;
    private TextView messageView;

    /**
     * Arguments are assigned by position. The first TextView becomes titleView and the second
     * becomes messageView, and the first Group is contentGroup while the second is progressGroup.
     * Swapping two arguments of the same type therefore binds the wrong views without any error.
     */
    public ToolbarProgressBinding(ConstraintLayout constraintLayout, TextView textView, Group group, ErrorView errorView,
                 Group group2, ProgressBar progressBar, ConstraintLayout constraintLayout2,
                 TextView textView2, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.titleView = textView;
        this.contentGroup = group;
        this.errorView = errorView;
        this.progressGroup = group2;
        this.progressBar = progressBar;
        this.contentLayout = constraintLayout2;
        this.messageView = textView2;
        this.toolbar = toolbar;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
