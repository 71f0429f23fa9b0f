/*
 * Reads the secret value from the form and returns it as a success. When it is absent, returns an
 * insert-value error attached to the office street number field.
 */
package o;

import it.prima.secret.SecretString;

public final class SecretStringProducer implements Producer {
	private FormHolder holder;

	private Environment environment;

	public SecretStringProducer(FormHolder formHolder, Environment environment) {
		this.holder = formHolder;
		this.environment = environment;
	}

	@Override
	public final Object invoke() {
		FormHolder holder = this.holder;
		Environment environment = this.environment;
		SecretString secretString = holder.secretField.get();
		if (secretString != null) {
			Preconditions.checkNotNullParameter(secretString, "");
			// a blank value counts as missing
			if (TextChecks.isBlank(secretString.value)) {
				secretString = null;
			}

			if (secretString != null) {
				return new Result.Success<>(secretString);
			}
		}

		// Reached both when the field is null and when its text is blank; both cases produce the
		// same error.
		ErrorBuilder errors = (new ErrorBuilder()).setError((Field) FormFields.officeFields.FIELD_OFFICE_STREET_NUMBER.field, new ErrorMessage(environment.resources.getString(it.prima.R.string.substitution_form_error_insert_value)));
		return new Result.Error<>(errors);
	}
}
