/*
 * Validates the city choice on an address form. It returns Success wrapping the selected city when
 * one is set. Otherwise it returns Failure with an error on the residential address city field,
 * whose text comes from the host's context resources.
 */
package shared;

import it.prima.feature.places.City;

public final class ValidateCitySelection implements NoArgFunction {
    private AddressForm form;
    private CitySelectionHost host;

    @Override
    public final Object invoke() {
        AddressForm form = this.form;
        CitySelectionHost host = this.host;
        // The selection is read at each call, not at construction, so it reflects the form's
        // current state.
        City city = form.selectedCity.getValue();
        Outcome outcome;
        if (city != null) {
            outcome = new Outcome.Success<>(city);
        } else {
            // The error is attached to the residential address city key, so it belongs to that
            // field.
            FieldErrors errors = new FieldErrors()
                    .add((FieldKey) FormFields.Field.RESIDENTIAL_ADDRESS_CITY.key,
                    new ErrorText(host.context.getString(it.prima.R.string.substitution_form_error_select_value)));
            outcome = new Outcome.Failure<>(errors);
        }
        return outcome;
    }

    public ValidateCitySelection(AddressForm form, CitySelectionHost host) {
        this.form = form;
        this.host = host;
    }
}
