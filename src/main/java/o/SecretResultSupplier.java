/*
 * Turns the session's stored secret into a Result. A present secret that passes the check becomes
 * Success. A missing or rejected secret becomes a Failure carrying a localized field error.
 */
package o;

import it.prima.secret.SecretString;

public final class SecretResultSupplier implements Supplier {
    private Session session;
    private ContextHolder contextHolder;

    @Override
    public final Object invoke() {
        Session session = this.session;
        ContextHolder contextHolder = this.contextHolder;
        SecretString value = session.secretSource.getValue();
        if (value != null) {
            // A blank secret counts as missing.
            if (getInterfaceCount.ICustomTabsCallback(value.value)) {
                // Clearing it here sends a rejected secret down the same failure path as a missing
                // one.
                value = null;
            }
            if (value != null) {
                return new Result.Success<>(value);
            }
        }
        String str = contextHolder.context.getString(it.prima.R.string.substitution_form_error_insert_value);
        // The error is attached to the REGISTERED_OFFICE_STREET_NUMBER field key.
        return new Result.Failure<>(new ErrorDetails().withField((FieldKey) FormFields.Keys.REGISTERED_OFFICE_STREET_NUMBER.fieldKey, new FieldError(str)));
    }

    public SecretResultSupplier(Session session, ContextHolder contextHolder) {
        this.session = session;
        this.contextHolder = contextHolder;
    }
}
