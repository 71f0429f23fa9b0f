/*
 * View binding for a dialog layout whose root is the outer scroll view returned by getRoot. It
 * exposes the two buttons and the content scroll view publicly. The icon, title, message and
 * constraint layout are kept in private fields.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogViews implements ViewBinding {
    public final ScrollView rootScroll;
    public final Button positiveButton;
    public final ScrollView contentScroll;
    public final Button negativeButton;

    private ImageView icon;
    private TextView titleView;
    private ConstraintLayout layout;
    private TextView messageView;

    /**
     * Parameters come in a different order from the field declarations, so callers must match this
     * signature and not the field order.
     */
    public DialogViews(ScrollView rootScroll, Button positiveButton, ImageView icon, ScrollView contentScroll, TextView titleView, ConstraintLayout layout, TextView messageView, Button negativeButton) {
        this.rootScroll = rootScroll;
        this.positiveButton = positiveButton;
        this.icon = icon;
        this.contentScroll = contentScroll;
        this.titleView = titleView;
        this.layout = layout;
        this.messageView = messageView;
        this.negativeButton = negativeButton;
    }

    @Override
    public final View getRoot() {
        return this.rootScroll;
    }
}
