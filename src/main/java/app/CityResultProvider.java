/*
 * Produces the selected office city as a form result. When a city is selected it returns Success
 * wrapping it; otherwise it returns Failure, whose FormErrors tie FIELD_OFFICE_CITY to a localized
 * select-a-value message.
 */
package app;

import it.prima.feature.places.City;

public final class CityResultProvider implements Producer {
    private SubstitutionFormState source;
    private ContextHolder contextWrapper;

    @Override
    public final Object invoke() {
        Result result;
        City city = source.selectedCity.getValue();
        if (city != null) {
            result = (Result) new Result.Success<>(city);
        } else {
            // The error text is read from resources through the holder's context on each call, so
            // it follows the current context's locale.
            result = (Result) new Result.Failure<>(new FormErrors().withError((FormField) SubstitutionForm.Field.FIELD_OFFICE_CITY.formField, new FieldError(contextWrapper.context.getString(it.prima.R.string.substitution_form_error_select_value))));
        }
        return result;
    }

    public CityResultProvider(SubstitutionFormState source, ContextHolder contextWrapper) {
        this.source = source;
        this.contextWrapper = contextWrapper;
    }
}
