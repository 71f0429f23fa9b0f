/*
 * Checks that the form's company name is set, returning Result.Success with the value or
 * Result.Failure with an "insert value" error on the company name field.
 */
package o;

import it.prima.R;
import it.prima.secret.SecretString;

public final class TextAction implements Action {
    private FormResources formResources;
    private FormState formState;

    @Override
    public final Object invoke() {
        FormState formState = this.formState;
        FormResources formResources = this.formResources;
        SecretString value = formState.companyName.getValue();
        // Only null fails; an empty or blank name passes here unchanged.
        if (value != null) {
            return new Result.Success<>(value);
        }
        // The error is keyed to COMPANY_NAME so the message shows on that field.
        return new Result.Failure<>(new ErrorBuilder().add(Fields.contact.COMPANY_NAME.key, new FieldError(formResources.resources.getString(R.string.substitution_form_error_insert_value))));
    }

    public TextAction(FormState formState, FormResources formResources) {
        this.formState = formState;
        this.formResources = formResources;
    }
}
