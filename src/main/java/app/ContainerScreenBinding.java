/*
 * Holds the views of one screen layout as fields, so callers reach them without looking them up,
 * and returns the root constraint layout as the binding root. The constructor only stores its
 * arguments; the private layouts and the overlay view are kept but have no accessor.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ContainerScreenBinding implements ViewBinding {
    public final ExtendedFloatingActionButton actionButton;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final TextView footerText;
    public final TextView bodyText;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final ImageView imageView;
    private androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    private androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private View overlay;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView titleText;

    /**
     * Arguments arrive in a different order from the fields: the first and second text views
     * become title and subtitle, and the third and fourth become footer and body. The three
     * constraint layouts become root, content and bottom, in that order.
     */
    public ContainerScreenBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, ExtendedFloatingActionButton extendedFloatingActionButton, com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton, TextView textView3, TextView textView4, androidx.fragment.app.FragmentContainerView fragmentContainerView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.appcompat.widget.Toolbar toolbar, View view) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.contentLayout = constraintLayout2;
        this.actionButton = extendedFloatingActionButton;
        this.fab = floatingActionButton;
        this.footerText = textView3;
        this.bodyText = textView4;
        this.fragmentContainer = fragmentContainerView;
        this.bottomLayout = constraintLayout3;
        this.toolbar = toolbar;
        this.overlay = view;
    }

    @Override
    public final View getRoot() {
        // The root is the first constructor argument, the outermost constraint layout.
        return this.rootLayout;
    }
}
