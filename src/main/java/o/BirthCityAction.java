/*
 * Checks the owner's birth city on the substitution form and returns the outcome as a Result. If
 * the form's required flag is true, a chosen city gives Success, and a missing city gives Failure
 * with one field error. If the flag is false, the result is Success holding null, even when a city
 * is stored.
 */
package o;

import it.prima.feature.places.City;

public final class BirthCityAction implements Action {

    private SubstitutionFormState dependencies;
    private ResourceProvider resourceProvider;

    public BirthCityAction(SubstitutionFormState formState, ResourceProvider resources) {
        dependencies = formState;
        resourceProvider = resources;
    }

    @Override
    public final Object invoke() {

        City city;

        Result result;

        SubstitutionFormState formState = dependencies;
        ResourceProvider resources = resourceProvider;

        // The flag's value is cast to Boolean and unboxed, so a null flag value throws
        // NullPointerException instead of counting as false.
        if (((Boolean)formState.ownerBirthCityRequired.getValue()).booleanValue()) {

            city = formState.ownerBirthCity.getValue();

            if (city != null)

            { result = (Result)new Result.Success<City>(city); }

            else {

                // The error is keyed to the owner-birth-city field, and its text is the localized
                // "select a value" string read from the context.
                ValidationErrors errors = new ValidationErrors().add((FieldKey) SubstitutionFormFields.BirthCityField.OWNER_BIRTH_CITY.key, new ErrorMessage(resources.context.getString(it.prima.R.string.substitution_form_error_select_value)));

                result = (Result)new Result.Failure<City>(errors);

            }

            return result; }
        else {
            city = null;

        }

        result = (Result)new Result.Success<City>(city);

        return result;

    }

}
