/*
 * Binds a small row holding a SwitchCompat and a TextView. inflate builds the row against parent
 * and optionally attaches it. It then resolves switchView and titleView in that order, throwing a
 * NullPointerException that names the first one missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class ItemGuaranteeContinuityChoiceBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final SwitchCompat switchView;

    public final TextView titleView;

    private ItemGuaranteeContinuityChoiceBinding(LinearLayout rootView, SwitchCompat switchView, TextView titleView) {
        this.rootView = rootView;
        this.switchView = switchView;
        this.titleView = titleView;
    }

    /**
     * parent supplies layout params for the root. The view is attached only when flag is set;
     * otherwise the caller adds it.
     */
    public static ItemGuaranteeContinuityChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                               boolean flag) {
        // The inflater is told not to attach, so attaching is done only by the explicit addView
        // below. With flag set, parent must be non-null or addView throws.
        View root = inflater.
                        inflate(it.prima.R.layout.item_guarantee_continuity_choice, parent, false);
        if (flag) {
            parent.addView(root);
        }
        // i keeps the ID of the current lookup so that the throw names the missing view. If flag
        // was set, the root is already attached to parent by the time that happens.
        int i = it.prima.R.id.switchView;
        SwitchCompat switchView = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (switchView!=null) {
            i = it.prima.R.id.titleView;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
            if (titleView!=null) {
                return new ItemGuaranteeContinuityChoiceBinding((LinearLayout) root, switchView, titleView);
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
