/*
 * Immutable value object holding an amount to be paid and a full amount. Both are required to be
 * non-null, and equals and hashCode compare both values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class PriceAmounts {
    public final BigDecimal amountToBePaid;
    public final BigDecimal fullAmount;

    public PriceAmounts(BigDecimal amountToBePaid, BigDecimal fullAmount) {
        // Both checks run before any field is set, so a null argument throws and no half-built
        // instance exists.
        Intrinsics.checkNotNull(amountToBePaid, "");
        Intrinsics.checkNotNull(fullAmount, "");
        this.amountToBePaid = amountToBePaid;
        this.fullAmount = fullAmount;
    }

    @Override
    public final String toString() {
        BigDecimal amountToBePaid = this.amountToBePaid;
        BigDecimal fullAmount = this.fullAmount;
        // The printed label is not the class name, so any output that is matched on text shows
        // that label.
        return "SaveTotalPriceAmountGraphQL(amountToBePaid=" + amountToBePaid + ", fullAmount=" + fullAmount + ")";
    }

    @Override
    public final int hashCode() {
        // Example: the hash is 31 times the hash of amountToBePaid, plus the hash of fullAmount.
        // BigDecimal hashes depend on scale, which keeps this consistent with equals.
        return (this.amountToBePaid.hashCode() * 31) + this.fullAmount.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceAmounts)) {
            return false;
        }
        PriceAmounts priceAmounts = (PriceAmounts) obj;
        // BigDecimal equality also compares scale, so amounts of 5.0 and 5.00 make two instances
        // unequal.
        if (!Intrinsics.areEqual(this.amountToBePaid, priceAmounts.amountToBePaid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullAmount, priceAmounts.fullAmount)) {
            return false;
        }
        return true;
    }
}
