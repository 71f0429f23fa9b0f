/*
 * Immutable holder for a non-null BigDecimal amount, with value-based equals, hashCode and
 * toString.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

public final class HomePriceGraphQL {
    public final BigDecimal amount;

    public HomePriceGraphQL(BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        this.amount = bigDecimal;
    }

    public final String toString() {
        BigDecimal bigDecimal = this.amount;
        return "HomePriceGraphQL(amount=" + bigDecimal + ")";
    }

    public final int hashCode() {
        return this.amount.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePriceGraphQL)) {
            return false;
        }
        // BigDecimal.equals compares scale as well as value, so amounts of 1.0 and 1.00 are not
        // equal.
        return Intrinsics.areEqual(this.amount, ((HomePriceGraphQL) obj).amount);
    }
}
