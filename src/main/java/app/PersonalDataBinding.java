/*
 * Binds the personal-data form layout, holding its dropdowns, checkboxes, phone field, warning and
 * explanation texts, divider and owner label as fields. The static bind method searches the given
 * view for eleven children by resource ID, one after another. It stops at the first that is not
 * found and throws with that view's resource name. Between the owner label and phone explanation
 * lookups it casts the given view to ConstraintLayout, and that one object becomes both the
 * private root returned by getRootView and the public layout field. The constructor is private, so
 * bind is the only way to obtain an instance.
 */
package app;

import android.view.View;
import android.widget.TextView;

import it.prima.R;

public final class PersonalDataBinding implements LayoutBinding {
    public final it.prima.ui.widget.DropdownField civilStatusDropdownField;
    public final it.prima.ui.widget.CheckboxField commercialCheckboxField;
    private View divider;
    public final TextView licenseWarningTextView;
    public final it.prima.ui.widget.DropdownField licenseYearDropdownField;
    public final it.prima.ui.widget.DropdownField occupationDropdownField;
    private TextView ownerLabel;
    public final TextView phoneNumberExplanationTextView;
    public final it.prima.ui.widget.PhoneNumberField phoneNumberField;
    public final it.prima.ui.widget.CheckboxField privacyCheckboxField;
    public final it.prima.ui.widget.DropdownField vanActivityDropdownField;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Four DropdownField, two CheckboxField and three TextView parameters are told apart only by
     * position, and layout sits between ownerLabel and phoneNumberExplanationTextView, so any
     * reordering here needs the same change at the call in bind or fields are swapped without a
     * compile error.
     */
    private PersonalDataBinding( androidx.constraintlayout.widget.ConstraintLayout rootView, it.prima.ui.widget.DropdownField civilStatusDropdownField, it.prima.ui.widget.CheckboxField commercialCheckboxField, View divider, TextView licenseWarningTextView, it.prima.ui.widget.DropdownField licenseYearDropdownField, it.prima.ui.widget.DropdownField occupationDropdownField, TextView ownerLabel, androidx.constraintlayout.widget.ConstraintLayout layout, TextView phoneNumberExplanationTextView, it.prima.ui.widget.PhoneNumberField phoneNumberField, it.prima.ui.widget.CheckboxField privacyCheckboxField, it.prima.ui.widget.DropdownField vanActivityDropdownField ) {
        this.rootView = rootView;
        this.civilStatusDropdownField = civilStatusDropdownField;
        this.commercialCheckboxField = commercialCheckboxField;
        this.divider = divider;
        this.licenseWarningTextView = licenseWarningTextView;
        this.licenseYearDropdownField = licenseYearDropdownField;
        this.occupationDropdownField = occupationDropdownField;
        this.ownerLabel = ownerLabel;
        this.layout = layout;
        this.phoneNumberExplanationTextView = phoneNumberExplanationTextView;
        this.phoneNumberField = phoneNumberField;
        this.privacyCheckboxField = privacyCheckboxField;
        this.vanActivityDropdownField = vanActivityDropdownField;
    }

    @Override
    public final View getRootView() {
        return rootView;
    }

    /**
     * viewId is reassigned before each lookup, so when a search returns null the labelled break
     * leaves it holding the ID of the missing view; a layout without occupationDropdownField, for
     * example, fails with that name after the first five lookups have succeeded.
     */
    public static PersonalDataBinding bind(View view) {
        int viewId;

        missingId: {
            viewId = R.id.civilStatusDropdownField;
            it.prima.ui.widget.DropdownField civilStatusDropdownField = (it.prima.ui.widget.DropdownField) ViewFinder.findChildView(view, viewId);
            if (civilStatusDropdownField == null) {
                break missingId;
            }

            viewId = R.id.commercialCheckboxField;
            it.prima.ui.widget.CheckboxField commercialCheckboxField = (it.prima.ui.widget.CheckboxField) ViewFinder.findChildView(view, viewId);
            if (commercialCheckboxField == null) {
                break missingId;
            }

            // divider is looked up as a plain View, so a view of any type with this ID satisfies
            // it; a null result still fails the bind.
            viewId = R.id.divider;
            View divider = ViewFinder.findChildView(view, viewId);
            if (divider == null) {
                break missingId;
            }

            viewId = R.id.licenseWarningTextView;
            TextView licenseWarningTextView = (TextView) ViewFinder.findChildView(view, viewId);
            if (licenseWarningTextView == null) {
                break missingId;
            }

            viewId = R.id.licenseYearDropdownField;
            it.prima.ui.widget.DropdownField licenseYearDropdownField = (it.prima.ui.widget.DropdownField) ViewFinder.findChildView(view, viewId);
            if (licenseYearDropdownField == null) {
                break missingId;
            }

            viewId = R.id.occupationDropdownField;
            it.prima.ui.widget.DropdownField occupationDropdownField = (it.prima.ui.widget.DropdownField) ViewFinder.findChildView(view, viewId);
            if (occupationDropdownField == null) {
                break missingId;
            }

            viewId = R.id.ownerLabel;
            TextView ownerLabel = (TextView) ViewFinder.findChildView(view, viewId);
            if (ownerLabel == null) {
                break missingId;
            }

            // A view that is not a ConstraintLayout throws ClassCastException here, after seven
            // successful lookups and before the last four are tried.
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) view;

            viewId = R.id.phoneNumberExplanationTextView;
            TextView phoneNumberExplanationTextView = (TextView) ViewFinder.findChildView(view, viewId);
            if (phoneNumberExplanationTextView == null) {
                break missingId;
            }

            viewId = R.id.phoneNumberField;
            it.prima.ui.widget.PhoneNumberField phoneNumberField = (it.prima.ui.widget.PhoneNumberField) ViewFinder.findChildView(view, viewId);
            if (phoneNumberField == null) {
                break missingId;
            }

            viewId = R.id.privacyCheckboxField;
            it.prima.ui.widget.CheckboxField privacyCheckboxField = (it.prima.ui.widget.CheckboxField) ViewFinder.findChildView(view, viewId);
            if (privacyCheckboxField == null) {
                break missingId;
            }

            viewId = R.id.vanActivityDropdownField;
            it.prima.ui.widget.DropdownField vanActivityDropdownField = (it.prima.ui.widget.DropdownField) ViewFinder.findChildView(view, viewId);
            if (vanActivityDropdownField == null) {
                break missingId;
            }

            // The same cast view fills both the rootView and the layout slots.
            return new PersonalDataBinding(layout, civilStatusDropdownField, commercialCheckboxField, divider, licenseWarningTextView, licenseYearDropdownField, occupationDropdownField, ownerLabel, layout, phoneNumberExplanationTextView, phoneNumberField, privacyCheckboxField, vanActivityDropdownField);
        }

        // Reached only through a break; getResourceName turns the stored ID into a readable name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
