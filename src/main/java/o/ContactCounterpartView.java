/*
 * View binding for a layout that holds one Compose host: inflate attaches the layout directly to
 * the given parent, finds the compose_view child, and wraps both.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ContactCounterpartView implements BindingRoot {
    private final View rootView;
    public final androidx.compose.ui.platform.ComposeView composeView;

    @Override // o.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    private ContactCounterpartView(View view, androidx.compose.ui.platform.ComposeView composeView) {
        this.rootView = view;
        this.composeView = composeView;
    }

    public static ContactCounterpartView inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is inflated straight into viewGroup, so a null parent is rejected with
        // NullPointerException("parent").
        if (viewGroup != null) {
            layoutInflater.inflate(it.prima.R.layout.view_form_claim_contact_counterpart, viewGroup);
            androidx.compose.ui.platform.ComposeView composeView = (androidx.compose.ui.platform.ComposeView) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.compose_view);
            // A missing compose_view fails fast, and the message names the resource.
            if (composeView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(it.prima.R.id.compose_view)));
            }
            // The parent itself becomes the binding root.
            return new ContactCounterpartView(viewGroup, composeView);
        }
        throw new NullPointerException("parent");
    }
}
