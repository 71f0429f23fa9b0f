/*
 * Checks the form's birth-country field each time invoke runs. A chosen country yields
 * Result.Valid wrapping it. A null field yields Result.Invalid with a localized error filed under
 * the owner birth-country field key.
 */
package common;

public final class BirthCountryValidator implements Invokable {
    private SubstitutionFormState state;
    private ResourcesProvider resourcesProvider;

    public BirthCountryValidator(SubstitutionFormState staticVector, ResourcesProvider resourcesProvider) {
        this.state = staticVector;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object invoke() {
        Result result;
        SubstitutionFormState staticVector = this.state;
        ResourcesProvider resourcesProvider = this.resourcesProvider;
        // The field is read on every call, so the result reflects the state at invocation time,
        // not at construction.
        it.prima.feature.places.Country country = staticVector.birthCountryField.getValue();
        if (country != null) {
            result = new Result.Valid<>(country);
        } else {
            // no value chosen: report a "select a value" error on the field
            TextMessage message = new TextMessage(resourcesProvider.resources.getString(it.prima.R.string.substitution_form_error_select_value));
            ValidationErrors errors = new ValidationErrors().add(SubstitutionFields.PlaceFields.OWNER_BIRTH_COUNTRY.key, message);
            result = new Result.Invalid<>(errors);
        }
        return result;
    }
}
