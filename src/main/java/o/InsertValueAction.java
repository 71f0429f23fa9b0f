/*
 * Checks the street of the form's address. A present street that is not blank is returned as
 * Success. A null or blank street gives Failure with one error on the street field asking for a
 * value.
 */
package o;

import it.prima.secret.SecretString;

public final class InsertValueAction implements Action {
    private SubstitutionFormState dependencies;

    private ResourceProvider resourceProvider;

    public InsertValueAction(SubstitutionFormState formState, ResourceProvider resources) {

        dependencies = formState;

        resourceProvider = resources;

    }

    @Override

    public final Object invoke() {

        SubstitutionFormState formState = dependencies;

        ResourceProvider resources = resourceProvider;

        SecretString street = formState.addressStreet.getValue();

        if (street != null) {

            NullCheck.checkNotNull(street, "");

            // When isBlank reports the value blank, street is set to null so it reaches the same
            // failure as a missing street.
            if (!(!StringChecks.isBlank((CharSequence) street.value))) {

                street = null;

            }

            if (street != null) {

                return (Result)new Result.Success<SecretString>(street);

            }

        }

        ValidationErrors errors = new ValidationErrors().add((FieldKey) SubstitutionFormFields.AddressField.ADDRESS_STREET.key, new ErrorMessage(resources.context.getString(it.prima.R.string.substitution_form_error_insert_value)));

        return (Result)new Result.Failure<SecretString>(errors);

    }

}
