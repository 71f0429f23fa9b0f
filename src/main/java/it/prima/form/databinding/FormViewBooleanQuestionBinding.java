/*
 * Inflates the merge layout form_view_boolean_question straight into a parent and binds its no and
 * yes buttons. A merge layout has no root of its own, so its children are attached to parent,
 * which then serves as the root. For that reason a null parent is refused before inflating. Both
 * buttons are looked up under parent only after inflation.
 */
package it.prima.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the merge layout form_view_boolean_question: the parent serves as the root view.
 */
public final class FormViewBooleanQuestionBinding implements ViewBinding {

    private final View rootView;

    public final Button noButton;

    public final Button yesButton;

    private FormViewBooleanQuestionBinding(View rootView, Button noButton, Button yesButton) {
        this.rootView = rootView;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FormViewBooleanQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing a non-null root with no attach flag attaches the merged children to parent.
        inflater.inflate(it.prima.R.layout.form_view_boolean_question, parent);
        return new FormViewBooleanQuestionBinding(parent,
                ViewBindings.findChildViewById(parent, it.prima.R.id.no_button),
                ViewBindings.findChildViewById(parent, it.prima.R.id.yes_button));
    }
}
