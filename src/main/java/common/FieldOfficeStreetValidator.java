/*
 * Validates the field-office street in a form. A present, non-blank street yields Valid with that
 * SecretString. A missing or blank one yields Invalid with an "insert a value" error tied to the
 * field-office street field. get delegates to invoke.
 */
package common;

import it.prima.secret.SecretString;

public final class FieldOfficeStreetValidator implements ValueSupplier {
    private FormContext form;
    private ScreenContext screen;

    @Override
    public Object get() {
        return invoke();
    }

    public final Object invoke() {
        FormContext formContext = this.form;
        ScreenContext screenContext = this.screen;
        SecretString secretString = null;
        SecretString street = formContext.fieldOfficeStreet.getValue();
        if (street != null) {
            NullChecks.checkNotNullArgument(street, "");
            // A blank street counts as missing
            if (!(!TextChecks.isBlank((CharSequence) street.value))) {
                street = null;
            }
            secretString = street;
        }
        // At this point null means the field was either empty or held only whitespace.
        if (secretString != null) {
            return new ValidationOutcome.Valid(secretString);
        }
        ValidationResultBuilder validationResultBuilder = new ValidationResultBuilder();
        String string = screenContext.resources.getString(it.prima.R.string.substitution_form_error_insert_value);
        return new ValidationOutcome.Invalid(validationResultBuilder.addError((FieldRef) FieldDefinitions.TextFields.FIELD_OFFICE_ADDRESS_STREET.ref, new ErrorMessage(string)));
    }

    public FieldOfficeStreetValidator(FormContext formContext, ScreenContext screenContext) {
        this.form = formContext;
        this.screen = screenContext;
    }
}
