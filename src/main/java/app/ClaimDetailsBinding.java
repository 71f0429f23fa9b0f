/*
 * Wraps an inflated claim-details layout and gives typed access to its child views. The static
 * bind method looks up every required child by id, one after another, and builds the binding only
 * when all of them are found. The first missing id ends the lookup with a NullPointerException
 * that names that id. getRoot then hands back the view that was passed to bind, and the fields
 * stay fixed for the binding's life.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;
import it.prima.feature.claims.form.ui.TextErrorAwareItem;
import it.prima.ui.widget.ClickableSearchView;
import it.prima.ui.widget.TextField;
import it.prima.ui.widget.TimePickerField;

public final class ClaimDetailsBinding implements LayoutBinding {
    /**
     * The same view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final ClickableSearchView claimPlace;
    public final TimePickerField claimTime;
    public final ClickableSearchView foreignCountry;
    public final TextView isHailDamageError;
    public final TextErrorAwareItem isHailDamageNo;
    /**
     * Kept private, so callers get no reference to it, yet bind still fails if this view is
     * absent.
     */
    private TextView isHailDamageTitle;
    public final TextErrorAwareItem isHailDamageYes;
    public final TextView otherDetailsCounter;
    private ImageView otherDetailsIcon;
    public final TextField otherDetailsTextField;
    private TextView title;

    /**
     * Private, so instances come only from bind, where every argument has already been checked for
     * null.
     */
    private ClaimDetailsBinding(ConstraintLayout rootView, ClickableSearchView claimPlace, TimePickerField claimTime, ClickableSearchView foreignCountry, TextView isHailDamageError, TextErrorAwareItem isHailDamageNo, TextView isHailDamageTitle, TextErrorAwareItem isHailDamageYes, TextView otherDetailsCounter, ImageView otherDetailsIcon, TextField otherDetailsTextField, TextView title) {
        this.rootView = rootView;
        this.claimPlace = claimPlace;
        this.claimTime = claimTime;
        this.foreignCountry = foreignCountry;
        this.isHailDamageError = isHailDamageError;
        this.isHailDamageNo = isHailDamageNo;
        this.isHailDamageTitle = isHailDamageTitle;
        this.isHailDamageYes = isHailDamageYes;
        this.otherDetailsCounter = otherDetailsCounter;
        this.otherDetailsIcon = otherDetailsIcon;
        this.otherDetailsTextField = otherDetailsTextField;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Takes the root of an already inflated layout and returns a binding whose eleven view fields
     * are all non-null, or throws if any child is missing.
     */
    public static ClaimDetailsBinding bind(View rootView) {
        // Always holds the id of the lookup in progress, so after a break it still names the view
        // that was not found.
        int id = R.id.claimPlace;
        // Any break out of this labeled block skips the return below and falls through to the
        // throw.
        missingId:
        {
            // A view found under this id but of another type fails the cast with
            // ClassCastException, not with the missing-view error.
            ClickableSearchView claimPlace = (ClickableSearchView) ViewFinder.findChildViewById(rootView, id);
            if (claimPlace == null) {
                break missingId;
            }

            id = R.id.claimTime;
            TimePickerField claimTime = (TimePickerField) ViewFinder.findChildViewById(rootView, id);
            if (claimTime == null) {
                break missingId;
            }

            id = R.id.foreignCountry;
            ClickableSearchView foreignCountry = (ClickableSearchView) ViewFinder.findChildViewById(rootView, id);
            if (foreignCountry == null) {
                break missingId;
            }

            id = R.id.isHailDamageError;
            TextView isHailDamageError = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (isHailDamageError == null) {
                break missingId;
            }

            id = R.id.isHailDamageNo;
            TextErrorAwareItem isHailDamageNo = (TextErrorAwareItem) ViewFinder.findChildViewById(rootView, id);
            if (isHailDamageNo == null) {
                break missingId;
            }

            id = R.id.isHailDamageTitle;
            TextView isHailDamageTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (isHailDamageTitle == null) {
                break missingId;
            }

            id = R.id.isHailDamageYes;
            TextErrorAwareItem isHailDamageYes = (TextErrorAwareItem) ViewFinder.findChildViewById(rootView, id);
            if (isHailDamageYes == null) {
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

            // Reached only when all lookups succeeded; the root itself must be a ConstraintLayout
            // or this cast throws.
            return new ClaimDetailsBinding((ConstraintLayout) rootView, claimPlace, claimTime, foreignCountry, isHailDamageError, isHailDamageNo, isHailDamageTitle, isHailDamageYes, otherDetailsCounter, otherDetailsIcon, otherDetailsTextField, title);
        }
        // For example, if claimTime is absent, id still equals R.id.claimTime and the message ends
        // with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
