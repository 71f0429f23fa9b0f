/*
 * Inflates merge_dynamic_list_filled_layout into the given parent and binds its action button,
 * items container, subtitle and title. A merge layout has no root view of its own, so its children
 * join parent and parent is kept as the root. A null parent throws before inflating. The action
 * button is typed only as View.
 */
package it.prima.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the merge layout merge_dynamic_list_filled_layout: the parent serves as the root
 * view.
 */
public final class MergeDynamicListFilledLayoutBinding implements ViewBinding {

    private final View rootView;

    public final View actionButton;

    public final LinearLayout itemsContainer;

    public final TextView subtitle;

    public final TextView title;

    private MergeDynamicListFilledLayoutBinding(View rootView, View actionButton,
            LinearLayout itemsContainer, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.itemsContainer = itemsContainer;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MergeDynamicListFilledLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(it.prima.R.layout.merge_dynamic_list_filled_layout, parent);
        // Each view is found by id under parent after inflation. An id that isn't found gives
        // null, and the constructor stores that null without a check, so the failure appears only
        // when the field is used.
        return new MergeDynamicListFilledLayoutBinding(parent,
                ViewBindings.findChildViewById(parent, it.prima.R.id.action_button),
                ViewBindings.findChildViewById(parent, it.prima.R.id.items_container),
                ViewBindings.findChildViewById(parent, it.prima.R.id.subtitle),
                ViewBindings.findChildViewById(parent, it.prima.R.id.title));
    }
}
