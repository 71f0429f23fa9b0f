/*
 * Holds typed references to the views of one screen layout: a root ConstraintLayout and twenty-two
 * child views. The constructor receives all twenty-three views as positional arguments and stores
 * each one without checking for null. The public final fields are the views callers reach
 * directly.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ScreenBinding implements ViewBinding{
    public final LinearLayout actionsLayout;

    public final LinearLayout buttonsLayout;
    /**
     * The private fields are assigned only in the constructor, and no method here exposes them.
     */
    private View bottomDivider;

    /**
     * innerRoot is a separate ConstraintLayout; it is distinct from rootView, which getRoot
     * returns.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout innerRoot;

    public final TextView subtitleText;
    private TextView titleText;
    private View progressView;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final LinearLayout chipsLayout;
    private TextView hintText;
    private HorizontalScrollView chipScroll;

    public final LinearLayout contentLayout;

    public final androidx.appcompat.widget.Toolbar toolbar;
    private View footerDivider;
    public final LinearLayout footerLayout;
    public final LinearLayout layout;

    public final Button submitButton;
    private TextView captionText;
    private TextView labelText;

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private TextView errorText;
    private View topDivider;

    private TextView helperText;

    /**
     * Returns the outer ConstraintLayout that was passed first to the constructor, not innerRoot.
     */
    @Override
    public final View getRoot() {

        return this.rootView;

    }

    /**
     * Many parameters share a type (LinearLayout, TextView, View). Swapping two of the same type
     * still compiles but binds the wrong views, so callers must pass the views in exactly this
     * order.
     */
    public ScreenBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, LinearLayout layout, View topDivider, TextView titleText, LinearLayout contentLayout, TextView subtitleText, Button submitButton, TextView labelText, androidx.core.widget.NestedScrollView scrollView, View bottomDivider, TextView helperText, LinearLayout actionsLayout, TextView errorText, View progressView, HorizontalScrollView chipScroll, TextView hintText, LinearLayout chipsLayout, LinearLayout footerLayout, androidx.constraintlayout.widget.ConstraintLayout innerRoot, View footerDivider, LinearLayout buttonsLayout, TextView captionText, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.layout = layout;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.labelText = labelText;
        this.scrollView = scrollView;
        this.bottomDivider = bottomDivider;
        this.helperText = helperText;
        this.actionsLayout = actionsLayout;
        this.errorText = errorText;
        this.progressView = progressView;
        this.chipScroll = chipScroll;
        this.hintText = hintText;
        this.chipsLayout = chipsLayout;
        this.footerLayout = footerLayout;
        this.innerRoot = innerRoot;
        this.footerDivider = footerDivider;
        this.buttonsLayout = buttonsLayout;
        this.captionText = captionText;
        this.toolbar = toolbar;

    }}
