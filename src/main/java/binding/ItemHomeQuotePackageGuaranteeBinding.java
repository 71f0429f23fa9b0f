/*
 * Binds one row made of a SwitchMaterial, a divider view and a TextView. inflate inflates against
 * parent and attaches it when asked. It then checks the switch, divider and label by ID in that
 * order, and the first absent one makes it throw a NullPointerException carrying that ID's
 * resource name. The divider is required but kept in a private field, so callers see only the
 * switch, the label and the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemHomeQuotePackageGuaranteeBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final SwitchMaterial addGuaranteeSwitchView;

    public final TextView guaranteeNameTextView;

    private ItemHomeQuotePackageGuaranteeBinding(ConstraintLayout rootView, SwitchMaterial addGuaranteeSwitchView,
            View dividerView, TextView guaranteeNameTextView) {
        this.rootView = rootView;
        this.addGuaranteeSwitchView = addGuaranteeSwitchView;
        this.dividerView = dividerView;
        this.guaranteeNameTextView = guaranteeNameTextView;
    }

    /**
     * Unlike the public fields, this one is private and not final. The constructor assigns it
     * once, and nothing else in this class touches it.
     */
    private View dividerView;

    /**
     * parent supplies layout params for the root, which is attached to it only when flag is set.
     * The root must be a ConstraintLayout.
     */
    public static ItemHomeQuotePackageGuaranteeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean flag) {
        View root = inflater.inflate(it.prima.R.layout.item_home_quote_package_guarantee, parent, false);
        if (flag) {
            parent.addView(root);
        }
        // i follows each lookup so the message names the missing view. For example, a row lacking
        // guaranteeNameTextView passes two checks and reports guaranteeNameTextView.
        int i = it.prima.R.id.addGuaranteeSwitchView;
        SwitchMaterial addGuaranteeSwitchView = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (addGuaranteeSwitchView!=null) {
            i = it.prima.R.id.dividerView;
            // It is fetched as a plain View, so any view type under this ID is accepted.
            View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
            if (dividerView!=null) {
                i = it.prima.R.id.guaranteeNameTextView;
                TextView guaranteeNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                if (guaranteeNameTextView!=null) {
                    return new ItemHomeQuotePackageGuaranteeBinding((ConstraintLayout) root,
                            addGuaranteeSwitchView, dividerView, guaranteeNameTextView);
                }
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
