/*
 * View binding for a screen rooted in a CoordinatorLayout. It holds a toolbar, a date picker
 * field, a submit button, several text views and a second CoordinatorLayout for content. The
 * constructor stores each view it is given, and getRoot returns rootLayout.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ZoneViews implements ViewBinding {
    public final TextView actionText;
    /**
     * Private views are stored but have no accessor, so code outside this class can reach only the
     * public ones.
     */
    private View bottomView;
    public final TextView captionText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout contentLayout;
    private View contentView;
    public final it.prima.ui.widget.DatePickerField datePicker;
    public final TextView errorText;
    private View footerView;
    private View headerView;
    private TextView hintText;
    private View dividerView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final Button submitButton;
    public final TextView subtitleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    private TextView titleText;
    public final TextView valueText;

    /**
     * Arguments must be passed in exactly this order. Several parameters share the View or
     * TextView type, so a swapped pair compiles without error and binds the wrong widget.
     */
    public ZoneViews(androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, View headerView, View contentView, View footerView, View dividerView, View bottomView, TextView titleText, TextView subtitleText, TextView valueText, TextView captionText, TextView errorText, TextView actionText, androidx.coordinatorlayout.widget.CoordinatorLayout contentLayout, Button submitButton, it.prima.ui.widget.DatePickerField datePicker, TextView hintText, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.dividerView = dividerView;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.datePicker = datePicker;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        // The root is rootLayout, not contentLayout, even though both are CoordinatorLayouts.
        return this.rootLayout;
    }
}
