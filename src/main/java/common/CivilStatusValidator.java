/*
 * Checks the form's civil-status field each time invoke runs. A chosen status yields Result.Valid
 * wrapping it. A null field yields Result.Invalid carrying a localized error filed under the owner
 * civil-status field key.
 */
package common;

public final class CivilStatusValidator implements Invokable {
    private SubstitutionFormState state;
    private ResourcesProvider resourcesProvider;

    public CivilStatusValidator(SubstitutionFormState staticVector, ResourcesProvider resourcesProvider) {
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
        it.prima.feature.substitution.model.CivilStatus civilStatus = staticVector.civilStatusField.getValue();
        if (civilStatus != null) {
            result = new Result.Valid<>(civilStatus);
        } else {
            // no value chosen: report a "select a value" error on the field
            TextMessage message = new TextMessage(resourcesProvider.resources.getString(it.prima.R.string.substitution_form_error_select_value));
            ValidationErrors errors = new ValidationErrors().add(SubstitutionFields.StatusFields.OWNER_CIVIL_STATUS.key, message);
            result = new Result.Invalid<>(errors);
        }
        return result;
    }
}
