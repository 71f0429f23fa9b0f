/*
 * Supplies the stored zip code as a success result. When none is stored, it returns a failure
 * carrying a postal-code field error.
 */
package o;

import it.prima.R;
import it.prima.feature.places.ZipCode;
import it.prima.secret.SecretString;

public final class ZipCodeProvider implements ValueSupplier {
    private Repository repository;
    private ResourceSource resources;

    public ZipCodeProvider(Repository repository, ResourceSource resources) {
        this.repository = repository;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        SecretString secretString;
        ZipCode fetch = this.repository.store.fetch();
        // A missing zip code and one whose value is null lead to the same failure.
        if (fetch != null) {
            secretString = fetch.value;
        } else {
            secretString = null;
        }
        if (secretString == null) {
            // The error is keyed to the residential postal-code field and carries a localised
            // select-a-value message from resources.
            ErrorInfo error = new ErrorInfo().setError(FieldKeys.Field.RESIDENTIAL_ADDRESS_POSTAL_CODE.key, new ErrorMessage(this.resources.context.getString(R.string.substitution_form_error_select_value)));
            return new Result.Failure(error);
        }
        return new Result.Success(ZipCode.fromValue(secretString));
    }
}
