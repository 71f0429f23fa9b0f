/*
 * Inflates a merge-style layout straight into a given parent and binds its one RecyclerView; the
 * binding's root is that parent, not a newly created view.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import it.prima.R;

public final class MergeMultiPackageGroupViewBinding implements ViewBinding {
    public final RecyclerView multiPackageGroupRecyclerView;
    private final View rootView;

    private MergeMultiPackageGroupViewBinding(View rootView, RecyclerView multiPackageGroupRecyclerView) {
        this.rootView = rootView;
        this.multiPackageGroupRecyclerView = multiPackageGroupRecyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static MergeMultiPackageGroupViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent becomes the binding's root and receives the inflated views, so null is
        // rejected before anything is inflated.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the views to viewGroup, so the
        // lookup below searches the parent's children.
        layoutInflater.inflate(R.layout.merge_multi_package_group_view, viewGroup);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewGroup, R.id.multiPackageGroupRecyclerView);
        if (recyclerView != null) {
            return new MergeMultiPackageGroupViewBinding(viewGroup, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(R.id.multiPackageGroupRecyclerView)));
    }
}
