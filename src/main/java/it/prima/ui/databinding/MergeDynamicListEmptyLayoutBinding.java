/*
 * Inflates merge_dynamic_list_empty_layout into the given parent and binds its card, error text,
 * subtitle and title. A merge layout has no root view of its own, so its children become parent's
 * children and parent is kept as the root. A null parent is refused before anything is inflated.
 * Each view is looked up by id under parent, after inflation.
 */
package it.prima.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.ui.layout.ErrorAwareConstraintLayout;

/**
 * View binding of the merge layout merge_dynamic_list_empty_layout: the parent serves as the root
 * view.
 */
public final class MergeDynamicListEmptyLayoutBinding implements ViewBinding {

    private final View rootView;

    public final ErrorAwareConstraintLayout card;

    public final TextView errorText;

    public final TextView subtitle;

    public final TextView title;

    private MergeDynamicListEmptyLayoutBinding(View rootView, ErrorAwareConstraintLayout card,
            TextView errorText, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.errorText = errorText;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MergeDynamicListEmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(it.prima.R.layout.merge_dynamic_list_empty_layout, parent);
        // findChildViewById returns null for an id it doesn't find, and the constructor keeps that
        // null. A missing view therefore shows up only when its field is used, not here.
        return new MergeDynamicListEmptyLayoutBinding(parent,
                ViewBindings.findChildViewById(parent, it.prima.R.id.card),
                ViewBindings.findChildViewById(parent, it.prima.R.id.error_text),
                ViewBindings.findChildViewById(parent, it.prima.R.id.subtitle),
                ViewBindings.findChildViewById(parent, it.prima.R.id.title));
    }
}
