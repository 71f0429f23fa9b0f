/*
 * Binds the views of the view_hide_save layout after it has been inflated into a caller-supplied
 * parent. The static inflate method adds the layout's views to that parent, looks up eight
 * required views by ID in order, and either returns a binding that holds them or throws on the
 * first one missing. The switch, the message text and the message group are public for callers to
 * use; the other views are kept private.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import it.prima.R;
import o.H3;
import o.onPostExecute;

public final class ViewHideSaveBinding implements onPostExecute {
    /**
     * Holds the parent passed to inflate, not a separate inflated root, because the layout's views
     * are added straight into that parent.
     */
    private final View rootView;
    private View titleDividerView;
    private View dividerView;
    public final androidx.constraintlayout.widget.Group messageGroup;
    private Space spacer;
    public final TextView messageTextView;
    public final androidx.appcompat.widget.SwitchCompat switchView;
    private TextView titleView;
    private TextView labelView;

    private ViewHideSaveBinding(View rootView, TextView labelView, View dividerView, androidx.constraintlayout.widget.Group messageGroup, Space spacer, TextView messageTextView, androidx.appcompat.widget.SwitchCompat switchView, View titleDividerView, TextView titleView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.dividerView = dividerView;
        this.messageGroup = messageGroup;
        this.spacer = spacer;
        this.messageTextView = messageTextView;
        this.switchView = switchView;
        this.titleDividerView = titleDividerView;
        this.titleView = titleView;
    }

    @Override
    public final View onActivityLayout() {
        // Returns the parent group given to inflate, so callers get the container that now holds
        // the layout's views.
        return this.rootView;
    }

    public static ViewHideSaveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent reaches the final throw with the message "parent", since the views can
        // only be attached to and found in an existing group.
        if (viewGroup != null) {
            // With a non-null root and no attach flag, LayoutInflater attaches the inflated views
            // to viewGroup, which is why the lookups below search viewGroup itself.
            layoutInflater.inflate(R.layout.view_hide_save, viewGroup);
            // i always holds the ID being looked up, so when a lookup returns null the error
            // message names that view.
            int i = R.id.hideSaveLabelView;
            // Each lookup is cast to the expected widget type, so a view with the right ID but the
            // wrong class fails with ClassCastException rather than the missing-view message.
            TextView labelTextView = (TextView) H3.extraCallback(viewGroup, R.id.hideSaveLabelView);
            if (labelTextView != null) {
                i = R.id.hideSaveLastDivider;
                View lastDivider = H3.extraCallback(viewGroup, R.id.hideSaveLastDivider);
                if (lastDivider != null) {
                    i = R.id.hideSaveMessageGroup;
                    androidx.constraintlayout.widget.Group group = (androidx.constraintlayout.widget.Group) H3.extraCallback(viewGroup, R.id.hideSaveMessageGroup);
                    if (group != null) {
                        i = R.id.hideSaveMessageSpace;
                        Space space = (Space) H3.extraCallback(viewGroup, R.id.hideSaveMessageSpace);
                        if (space != null) {
                            i = R.id.hideSaveMessageTextView;
                            TextView messageView = (TextView) H3.extraCallback(viewGroup, R.id.hideSaveMessageTextView);
                            if (messageView != null) {
                                i = R.id.hideSaveSwitchView;
                                androidx.appcompat.widget.SwitchCompat switchCompat = (androidx.appcompat.widget.SwitchCompat) H3.extraCallback(viewGroup, R.id.hideSaveSwitchView);
                                if (switchCompat != null) {
                                    i = R.id.hideSaveTitleDivider;
                                    View titleDivider = H3.extraCallback(viewGroup, R.id.hideSaveTitleDivider);
                                    if (titleDivider != null) {
                                        i = R.id.hideSaveTitleView;
                                        TextView titleTextView = (TextView) H3.extraCallback(viewGroup, R.id.hideSaveTitleView);
                                        if (titleTextView != null) {
                                            // Reached only when all eight lookups returned
                                            // non-null views; viewGroup becomes the binding's
                                            // root.
                                            return new ViewHideSaveBinding(viewGroup, labelTextView, lastDivider, group, space, messageView, switchCompat, titleDivider, titleTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the failing ID into its full package:type/entry name for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        throw new NullPointerException("parent");
    }
}
