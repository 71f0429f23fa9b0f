/*
 * Holds a stored credit card's expiration text, number and network string, all required non-null,
 * with equality, hashing and text form built from those three fields. PaymentMethodDaoImpl reads
 * the package-private fields directly when binding insert columns 7 to 9.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardEntity {
    final String formattedExpirationDate;
    final String number;
    final String rawNetwork;

    public CreditCardEntity(String formattedExpirationDate, String number, String rawNetwork) {
        // checkNotNullParameter throws on a null argument before any field is set, so every
        // instance has three non-null fields and hashCode can call each field's hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(formattedExpirationDate, "");
        Intrinsics.checkNotNullParameter(number, "");
        Intrinsics.checkNotNullParameter(rawNetwork, "");
        this.formattedExpirationDate = formattedExpirationDate;
        this.number = number;
        this.rawNetwork = rawNetwork;
    }

    @Override
    public final String toString() {
        String formattedExpirationDate = this.formattedExpirationDate;
        String number = this.number;
        String rawNetwork = this.rawNetwork;
        return "CreditCardEntity(formattedExpirationDate=" + formattedExpirationDate + ", number=" + number + ", rawNetwork=" + rawNetwork + ")";
    }

    @Override
    public final int hashCode() {
        // Computes 31*(31*a + b) + c over the three field hashes, with int overflow wrapping; for
        // example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return (((this.formattedExpirationDate.hashCode() * 31) + this.number.hashCode()) * 31) + this.rawNetwork.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditCardEntity)) {
            return false;
        }
        CreditCardEntity creditCardEntity = (CreditCardEntity) obj;
        // Compares the same three fields that hashCode uses, so equal objects also hash equally.
        if (!Intrinsics.areEqual(this.formattedExpirationDate, creditCardEntity.formattedExpirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, creditCardEntity.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawNetwork, creditCardEntity.rawNetwork)) {
            return false;
        }
        return true;
    }
}
