/*
 * View binding for a merge layout whose one required view is the tab strip. inflate attaches the
 * layout's children straight to parent and returns a binding whose root is parent itself.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the merge layout merge_insurance_type_tab_layout: the parent serves as the root.
 */
public final class MergeInsuranceTypeTabLayoutBinding implements ViewBinding {
    private final View rootView;

    public final TabLayout tabs;

    private MergeInsuranceTypeTabLayoutBinding(View rootView, TabLayout tabs) {
        this.rootView = rootView;
        this.tabs = tabs;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MergeInsuranceTypeTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root of its own, so it can't be inflated without a parent to
        // attach to.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(it.prima.R.layout.merge_insurance_type_tab_layout, parent);
        // The lookup covers parent's children, including any that were there before this layout
        // was merged in.
        TabLayout tabs = ViewBindings.findChildViewById(parent, it.prima.R.id.tabs);
        // The tabs view is required: without it, inflation fails with the ID's resource name
        // instead of yielding a binding with a null field.
        if (tabs == null) {
            String resourceName = parent.getResources().getResourceName(it.prima.R.id.tabs);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new MergeInsuranceTypeTabLayoutBinding(parent, tabs);
    }
}
