/*
 * View binding for the proceed-button form layout. inflate adds the layout into a required parent,
 * finds the button inside it, and wraps both; the parent itself serves as the binding's root view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class ProceedButtonBinding implements BoundView {
    public final Button button;
    private final View rootView;

    private ProceedButtonBinding(View view, Button button) {
        this.rootView = view;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ProceedButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Passing the parent as root attaches the inflated layout to it, so the button is searched
        // for within the parent.
        layoutInflater.inflate(it.prima.R.layout.form_view_proceed_button, viewGroup);
        Button button = (Button) ViewFinder.findViewById(viewGroup, it.prima.R.id.button);
        // A missing button fails fast with its resource name in the message rather than leaving a
        // null field.
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(it.prima.R.id.button)));
        }
        // The parent, not the inflated layout, becomes the root returned by getRoot.
        return new ProceedButtonBinding(viewGroup, button);
    }
}
