/*
 * Binds a layout whose root is itself a MultiPackageGroupView, so there are no child lookups.
 * inflate builds the view against parent, optionally attaches it, and wraps the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.prima.feature.quotation.home.guarantees.MultiPackageGroupView;
import androidx.viewbinding.ViewBinding;

public final class ItemHomePriceSelectionPackageGroupBinding implements ViewBinding {
    private ItemHomePriceSelectionPackageGroupBinding(MultiPackageGroupView multiPackageGroupView) {
        this.rootView = multiPackageGroupView;
    }

    public final MultiPackageGroupView rootView;

    public static ItemHomePriceSelectionPackageGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.
                inflate(it.prima.R.layout.item_home_price_selection_package_group, parent, false);
        // This guard runs before addView, so a null root is never added to parent.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout root is another view type.
        return new ItemHomePriceSelectionPackageGroupBinding((MultiPackageGroupView) root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
