/*
 * Holds a PayPal email as a required SecretString, with equality and hash based on that one field.
 * PaymentMethodDaoImpl reads its value when binding the pay_pal_email column.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import it.prima.secret.SecretString;

public final class PayPalEntity {
    final SecretString email;

    public PayPalEntity(SecretString secretString) {
        Intrinsics.checkNotNullParameter(secretString, "");
        this.email = secretString;
    }

    @Override
    public final String toString() {
        // The email's text here comes from SecretString's own toString.
        return "PayPalEntity(email=" + this.email + ")";
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayPalEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((PayPalEntity) obj).email)) {
            return false;
        }
        return true;
    }
}
