/*
 * Binds the owners layout. The static bind method finds the add button, the owners container and
 * the select-owner label under a root by resource ID, then casts the root to ConstraintLayout. It
 * builds an instance whose root and layout fields are that same object, and getRoot returns it.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.prima.R;

public final class OwnersBinding implements ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final Button addOwner;
    public final LinearLayout ownersContainerView;
    private TextView selectOwnerLabel;

    private OwnersBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, Button addOwner, LinearLayout ownersContainerView, androidx.constraintlayout.widget.ConstraintLayout layout, TextView selectOwnerLabel ) {
        this.rootView = rootView;
        this.addOwner = addOwner;
        this.ownersContainerView = ownersContainerView;
        this.layout = layout;
        this.selectOwnerLabel = selectOwnerLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Every lookup writes its ID to viewId before searching, so a null result breaks out with
     * viewId still naming the absent view for the exception message.
     */
    public static OwnersBinding bind(View rootView) {
        int viewId;

        missingId: {
            viewId = R.id.addOwner;
            Button addOwner = (Button) ViewBindings.findChildViewById(rootView, viewId);
            if (addOwner == null) {
                break missingId;
            }

            viewId = R.id.ownersContainerView;
            LinearLayout ownersContainerView = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (ownersContainerView == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout this cast throws ClassCastException, before
            // selectOwnerLabel is searched.
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

            viewId = R.id.selectOwnerLabel;
            TextView selectOwnerLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (selectOwnerLabel == null) {
                break missingId;
            }

            // layout is passed twice, filling both the private rootView and the public layout
            // field.
            return new OwnersBinding(layout, addOwner, ownersContainerView, layout, selectOwnerLabel);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
