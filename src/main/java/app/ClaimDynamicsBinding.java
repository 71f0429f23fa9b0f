/*
 * Wraps the inflated claim-dynamics layout and exposes its child views as typed fields: yes/no
 * items with an error text, two counted text fields with icons, a title and a warning part. bind
 * resolves each required child by id in a fixed order and constructs the binding only after all
 * thirteen are found. When a lookup comes back null, the walk stops there and a
 * NullPointerException names that id. getRoot returns the root view given to bind.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;
import it.prima.feature.claims.form.ui.TextErrorAwareItem;
import it.prima.feature.claims.form.ui.steps.common.ContactCounterPart;
import it.prima.ui.widget.TextField;

public final class ClaimDynamicsBinding implements LayoutBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; it is what getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final TextView bicycleOrPedestrianInvolvedError;
    public final TextErrorAwareItem bicycleOrPedestrianInvolvedNo;
    /**
     * Private field: bind requires the view to exist, but no caller can reach it through this
     * binding.
     */
    private TextView bicycleOrPedestrianInvolvedTitle;
    public final TextErrorAwareItem bicycleOrPedestrianInvolvedYes;
    public final TextView dynamicsCounter;
    public final TextView dynamicsError;
    public final ImageView dynamicsIcon;
    public final TextField dynamicsTextField;
    public final TextView otherDetailsCounter;
    public final ImageView otherDetailsIcon;
    public final TextField otherDetailsTextField;
    /**
     * Also private; its lookup still makes bind throw when the title view is missing.
     */
    private TextView title;
    public final ContactCounterPart warning;

    /**
     * Only bind calls this constructor, so each argument has passed its null check before the
     * fields are set.
     */
    private ClaimDynamicsBinding(ConstraintLayout rootView, TextView bicycleOrPedestrianInvolvedError, TextErrorAwareItem bicycleOrPedestrianInvolvedNo, TextView bicycleOrPedestrianInvolvedTitle, TextErrorAwareItem bicycleOrPedestrianInvolvedYes, TextView dynamicsCounter, TextView dynamicsError, ImageView dynamicsIcon, TextField dynamicsTextField, TextView otherDetailsCounter, ImageView otherDetailsIcon, TextField otherDetailsTextField, TextView title, ContactCounterPart warning) {
        this.rootView = rootView;
        this.bicycleOrPedestrianInvolvedError = bicycleOrPedestrianInvolvedError;
        this.bicycleOrPedestrianInvolvedNo = bicycleOrPedestrianInvolvedNo;
        this.bicycleOrPedestrianInvolvedTitle = bicycleOrPedestrianInvolvedTitle;
        this.bicycleOrPedestrianInvolvedYes = bicycleOrPedestrianInvolvedYes;
        this.dynamicsCounter = dynamicsCounter;
        this.dynamicsError = dynamicsError;
        this.dynamicsIcon = dynamicsIcon;
        this.dynamicsTextField = dynamicsTextField;
        this.otherDetailsCounter = otherDetailsCounter;
        this.otherDetailsIcon = otherDetailsIcon;
        this.otherDetailsTextField = otherDetailsTextField;
        this.title = title;
        this.warning = warning;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Returns a binding with thirteen non-null views taken from the given root, or throws on the
     * first view that cannot be found.
     */
    public static ClaimDynamicsBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a lookup fails it still holds that view's
        // id for the message.
        int id = R.id.bicycleOrPedestrianInvolvedError;
        // Breaking out of this block is the only way to reach the throw after it.
        missingId:
        {
            TextView bicycleOrPedestrianInvolvedError = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (bicycleOrPedestrianInvolvedError == null) {
                break missingId;
            }

            id = R.id.bicycleOrPedestrianInvolvedNo;
            // The cast assumes the view under this id is a TextErrorAwareItem; a different type
            // throws ClassCastException instead of the missing-view error.
            TextErrorAwareItem bicycleOrPedestrianInvolvedNo = (TextErrorAwareItem) ViewFinder.findChildViewById(rootView, id);
            if (bicycleOrPedestrianInvolvedNo == null) {
                break missingId;
            }

            id = R.id.bicycleOrPedestrianInvolvedTitle;
            TextView bicycleOrPedestrianInvolvedTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (bicycleOrPedestrianInvolvedTitle == null) {
                break missingId;
            }

            id = R.id.bicycleOrPedestrianInvolvedYes;
            TextErrorAwareItem bicycleOrPedestrianInvolvedYes = (TextErrorAwareItem) ViewFinder.findChildViewById(rootView, id);
            if (bicycleOrPedestrianInvolvedYes == null) {
                break missingId;
            }

            id = R.id.dynamicsCounter;
            TextView dynamicsCounter = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dynamicsCounter == null) {
                break missingId;
            }

            id = R.id.dynamicsError;
            TextView dynamicsError = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (dynamicsError == null) {
                break missingId;
            }

            id = R.id.dynamicsIcon;
            ImageView dynamicsIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (dynamicsIcon == null) {
                break missingId;
            }

            id = R.id.dynamicsTextField;
            TextField dynamicsTextField = (TextField) ViewFinder.findChildViewById(rootView, id);
            if (dynamicsTextField == null) {
                break missingId;
            }

            id = R.id.otherDetailsCounter;
            TextView otherDetailsCounter = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (otherDetailsCounter == null) {
                break missingId;
            }

            id = R.id.otherDetailsIcon;
            ImageView otherDetailsIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (otherDetailsIcon == null) {
                break missingId;
            }

            id = R.id.otherDetailsTextField;
            TextField otherDetailsTextField = (TextField) ViewFinder.findChildViewById(rootView, id);
            if (otherDetailsTextField == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warning;
            // Last lookup; the ordering only decides which id is reported when several views are
            // missing.
            ContactCounterPart warning = (ContactCounterPart) ViewFinder.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // Every lookup succeeded here; the root must itself be a ConstraintLayout or this cast
            // fails.
            return new ClaimDynamicsBinding((ConstraintLayout) rootView, bicycleOrPedestrianInvolvedError, bicycleOrPedestrianInvolvedNo, bicycleOrPedestrianInvolvedTitle, bicycleOrPedestrianInvolvedYes, dynamicsCounter, dynamicsError, dynamicsIcon, dynamicsTextField, otherDetailsCounter, otherDetailsIcon, otherDetailsTextField, title, warning);
        }
        // With dynamicsError absent, for instance, the five earlier lookups pass, id equals
        // R.id.dynamicsError, and getResourceName turns it into the full name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
