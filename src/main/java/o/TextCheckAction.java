/*
 * Checks the owner's first name, returning Result.Success with the value or Result.Failure with an
 * "insert value" error on the owner first name field. It fails both when the value is null and
 * when its text is blank.
 */
package o;

import it.prima.R;
import it.prima.secret.SecretString;

public final class TextCheckAction implements Action {
    private FormState formState;
    private FormResources formResources;

    @Override
    public final Object invoke() {
        FormState formState = this.formState;
        FormResources formResources = this.formResources;
        SecretString value = formState.ownerFirstName.getValue();
        if (value != null) {
            // a blank name counts as missing
            if (Strings.isBlank(value.value)) {
                value = null;
            }
            // Checked again because the blank test above may have cleared the value.
            if (value != null) {
                return new Result.Success<>(value);
            }
        }
        // Reached both when no value was entered and when the value was blank, so both cases show
        // the same message.
        return new Result.Failure<>(new ErrorBuilder().add(Fields.contact.OWNER_FIRST_NAME.key, new FieldError(formResources.resources.getString(R.string.substitution_form_error_insert_value))));
    }

    public TextCheckAction(FormState formState, FormResources formResources) {
        this.formState = formState;
        this.formResources = formResources;
    }
}
