/*
 * Wraps the inflated contact-info layout and exposes its child views as typed fields. bind looks
 * up five required children by id in order. It builds the binding only when none is missing, and
 * otherwise throws a NullPointerException that names the absent id. getRoot returns the view given
 * to bind.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;
import it.prima.feature.claims.form.ui.steps.common.ContactCounterPart;
import it.prima.ui.widget.PhoneNumberField;
import it.prima.ui.widget.TextField;

public final class ContactInfoBinding implements LayoutBinding {
    public final ConstraintLayout rootView;
    public final TextView contactsInfoTextView;
    public final TextField emailTextField;
    /**
     * Filled from the view whose id is header; kept private, though bind still requires that view.
     */
    private TextView headerTextView;
    public final PhoneNumberField phoneNumberTextField;
    public final ContactCounterPart warning;

    private ContactInfoBinding(ConstraintLayout rootView, TextView contactsInfoTextView, TextField emailTextField, TextView headerTextView, PhoneNumberField phoneNumberTextField, ContactCounterPart warning) {
        this.rootView = rootView;
        this.contactsInfoTextView = contactsInfoTextView;
        this.emailTextField = emailTextField;
        this.headerTextView = headerTextView;
        this.phoneNumberTextField = phoneNumberTextField;
        this.warning = warning;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each step stores the next id in id before looking it up, so a failed lookup leaves the right
     * id for the error message.
     */
    public static ContactInfoBinding bind(View rootView) {
        int id = R.id.contactsInfoTextView;
        missingId:
        {
            TextView contactsInfoTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (contactsInfoTextView == null) {
                break missingId;
            }

            id = R.id.emailTextField;
            TextField emailTextField = (TextField) ViewFinder.findChildViewById(rootView, id);
            if (emailTextField == null) {
                break missingId;
            }

            // The id here is header, so a layout that renames this view must keep that id or bind
            // throws.
            id = R.id.header;
            TextView headerTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.phoneNumberTextField;
            PhoneNumberField phoneNumberTextField = (PhoneNumberField) ViewFinder.findChildViewById(rootView, id);
            if (phoneNumberTextField == null) {
                break missingId;
            }

            id = R.id.warning;
            ContactCounterPart warning = (ContactCounterPart) ViewFinder.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // Reached only after all five views were found; the root must be a ConstraintLayout
            // for the cast.
            return new ContactInfoBinding((ConstraintLayout) rootView, contactsInfoTextView, emailTextField, headerTextView, phoneNumberTextField, warning);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
