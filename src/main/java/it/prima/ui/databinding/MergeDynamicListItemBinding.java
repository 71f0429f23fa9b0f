/*
 * Inflates the merge_dynamic_list_item layout straight into a caller-given parent and keeps typed
 * references to its remove button and title. The parent becomes the binding's root, since a merge
 * layout has no root view of its own.
 */
package it.prima.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the merge layout merge_dynamic_list_item: the parent serves as the root view.
 */
public final class MergeDynamicListItemBinding implements ViewBinding {

    private final View rootView;

    public final View removeButton;

    public final TextView title;

    private MergeDynamicListItemBinding(View rootView, View removeButton, TextView title) {
        this.rootView = rootView;
        this.removeButton = removeButton;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MergeDynamicListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent attaches the merged children to it, so the lookups below search parent
        // only after this call.
        inflater.inflate(it.prima.R.layout.merge_dynamic_list_item, parent);
        // Each field takes what findChildViewById returns, which is null when no child has that
        // id, and nothing here checks it.
        return new MergeDynamicListItemBinding(parent,
                ViewBindings.findChildViewById(parent, it.prima.R.id.remove_button),
                ViewBindings.findChildViewById(parent, it.prima.R.id.title));
    }
}
