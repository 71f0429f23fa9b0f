/*
 * Validates the secret from a secret input field. It returns Success holding the secret when the
 * secret is present and not blank, and otherwise an Error with a localized insert-a-value message
 * under the ADDRESS_STREET_NUMBER field key.
 */
package o;

import it.prima.R;
import it.prima.secret.SecretString;

public final class ValidateSecretAction implements ResultSupplier {
    private InputHolder input;
    private ResourceHolder resourceHolder;

    @Override
    public final Object invoke() {
        InputHolder input = this.input;
        ResourceHolder listener = resourceHolder;
        SecretString secret = input.secretField.getSecret();
        if (secret != null) {
            Preconditions.checkNotNull(secret, "");
            // A secret that is empty or blank counts as missing, so both null and whitespace-only
            // input fall through to the error.
            if (StringUtils.isEmptyOrBlank(secret.value)) {
                secret = null;
            }
            if (secret != null) {
                return new Result.Success<>(secret);
            }
        }
        // The message string is read from resources on every call to invoke.
        return new Result.Error<>(new ErrorBuilder().addField((FieldKey) FormFields.Field.ADDRESS_STREET_NUMBER.key, new ErrorMessage(listener.resources.getString(R.string.substitution_form_error_insert_value))));
    }

    public ValidateSecretAction(InputHolder SecretInputFieldHolder, ResourceHolder listener) {
        input = SecretInputFieldHolder;
        resourceHolder = listener;
    }
}
