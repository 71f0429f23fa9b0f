/*
 * View binding that holds direct references to a layout's root ConstraintLayout, its ProgressBar,
 * its content ConstraintLayout and its Toolbar, all supplied through the constructor.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

public final class ToolbarProgressLayoutBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final ProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ToolbarProgressLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                        ProgressBar progressBar,
                                        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                        androidx.appcompat.widget.Toolbar toolbar) {
        this.root = root;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
