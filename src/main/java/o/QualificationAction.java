/*
 * Checks the owner's qualification on the substitution form. A selected value is returned as
 * Success. No selection gives Failure with one error on the qualification field asking the user to
 * select a value. Unlike the birth-city check, no flag is consulted, so the field is always
 * mandatory.
 */
package o;

import it.prima.feature.substitution.model.Qualification;

public final class QualificationAction implements Action {
    private SubstitutionFormState dependencies;
    private ResourceProvider resourceProvider;


    public QualificationAction(SubstitutionFormState formState, ResourceProvider resources) {
        dependencies = formState;
        resourceProvider = resources;

    }

    @Override
    public final Object invoke() {

        SubstitutionFormState formState = dependencies;
        ResourceProvider resources = resourceProvider;

        Qualification qualification = formState.ownerQualification.getValue();

        Result result;

        if (qualification != null)

        { result = new Result.Success<Qualification>(qualification); }

        else {

            // The error key and its localized "select a value" message tie the failure to the
            // qualification field.
            ValidationErrors errors = new ValidationErrors().add((FieldKey) SubstitutionFormFields.QualificationField.OWNER_QUALIFICATION.key, new ErrorMessage(resources.context.getString(it.prima.R.string.substitution_form_error_select_value)));

            result = new Result.Failure<Qualification>(errors);

        }

        return result;

    }

}
