/*
 * Validates the registered-office city: a chosen City yields Valid with it, and no choice yields
 * Invalid with a "select a value" error on the registered-office city field.
 */
package common;

import it.prima.feature.places.City;

public final class RegisteredOfficeCityValidator implements ValueSupplier {
    private FormContext form;
    private ScreenContext screen;

    @Override
    public final Object invoke() {
        FormContext formContext = this.form;
        ScreenContext screenContext = this.screen;
        City city = formContext.registeredOfficeCity.getValue();
        // Any non-null City is accepted as is; nothing else about it is checked.
        if (city != null) {
            return new ValidationOutcome.Valid(city);
        }
        ValidationResultBuilder validationResultBuilder = new ValidationResultBuilder();
        String string = screenContext.resources.getString(it.prima.R.string.substitution_form_error_select_value);
        return new ValidationOutcome.Invalid(validationResultBuilder.addError((FieldRef) FieldDefinitions.SelectFields.REGISTERED_OFFICE_CITY.ref, new ErrorMessage(string)));
    }

    public RegisteredOfficeCityValidator(FormContext formContext, ScreenContext screenContext) {
        this.form = formContext;
        this.screen = screenContext;
    }
}
