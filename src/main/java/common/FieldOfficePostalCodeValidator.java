/*
 * Validates the field-office postal code in a form. It yields Valid wrapping a ZipCode rebuilt
 * from the stored value, or Invalid carrying a "select a value" error on the field-office postal
 * code field. get simply delegates to invoke.
 */
package common;

import it.prima.feature.places.ZipCode;
import it.prima.secret.SecretString;

public final class FieldOfficePostalCodeValidator implements ValueSupplier {
    private FormContext form;
    private ScreenContext screen;

    @Override
    public final Object get() {
        return invoke();
    }

    public final Object invoke() {
        FormContext formContext = this.form;
        ScreenContext screenContext = this.screen;
        ZipCode zipCode = formContext.fieldOfficePostalCode.getValue();
        SecretString secretString = null;
        // A missing ZipCode and a ZipCode whose value is null both lead to the error branch.
        if (zipCode != null) {
            secretString = zipCode.value;
        }
        if (secretString != null) {
            return new ValidationOutcome.Valid(ZipCode.fromValue(secretString));
        }
        ValidationResultBuilder validationResultBuilder = new ValidationResultBuilder();
        String string = screenContext.resources.getString(it.prima.R.string.substitution_form_error_select_value);
        return new ValidationOutcome.Invalid(validationResultBuilder.addError((FieldRef) FieldDefinitions.SelectFields.FIELD_OFFICE_POSTAL_CODE.ref, new ErrorMessage(string)));
    }

    public FieldOfficePostalCodeValidator(FormContext formContext, ScreenContext screenContext) {
        this.form = formContext;
        this.screen = screenContext;
    }
}
