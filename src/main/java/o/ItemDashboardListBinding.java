/*
 * Binds the item_dashboard_list layout, whose root view is a RecyclerView, so the root and the
 * list are one object; inflate creates the binding and getRoot returns that view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import it.prima.R;
import androidx.viewbinding.ViewBinding;

public final class ItemDashboardListBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final RecyclerView rootView;

    private ItemDashboardListBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemDashboardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_dashboard_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (root != null) {
            // Both fields receive the same root view, and a layout whose root is not a
            // RecyclerView fails here with ClassCastException.
            return new ItemDashboardListBinding((RecyclerView) root, (RecyclerView) root);
        }
        throw new NullPointerException("rootView");
    }
}
