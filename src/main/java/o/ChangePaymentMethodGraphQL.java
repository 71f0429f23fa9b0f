/*
 * Immutable value holding one required next payment date; equality, hash code and string form all
 * depend only on that date.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class ChangePaymentMethodGraphQL {
    public final LocalDate nextPaymentDate;

    public ChangePaymentMethodGraphQL(LocalDate nextPaymentDate) {
        // Null is rejected here with an exception, so hashCode can call the date directly without
        // a null check.
        Intrinsics.checkNotNull(nextPaymentDate, "");
        this.nextPaymentDate = nextPaymentDate;
    }

    public final String toString() {
        LocalDate date = this.nextPaymentDate;
        return "ChangePaymentMethodGraphQL(nextPaymentDate=" + date + ")";
    }

    public final int hashCode() {
        return this.nextPaymentDate.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangePaymentMethodGraphQL)) {
            return false;
        } else {
            ChangePaymentMethodGraphQL that = (ChangePaymentMethodGraphQL)other;
            return Intrinsics.areEqual(this.nextPaymentDate, that.nextPaymentDate);
        }
    }
}
