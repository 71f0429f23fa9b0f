/*
 * Immutable value pairing a name with a BigDecimal amount due, with equality and hashing over both
 * fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

public final class DueItem {

    final String name;

    public final BigDecimal dueAmount;

    public DueItem(String name, BigDecimal dueAmount) {
        this.name = name;
        this.dueAmount = dueAmount;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("UnlockGraphQL(name=").append(this.name).append(", dueAmount=").append(this.dueAmount).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Requires both fields to be non-null, since it calls hashCode on each directly; the
        // result is the name hash times 31 plus the amount's hash.
        return (name.hashCode() * 31) + dueAmount.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DueItem)) {
            return false;
        }
        DueItem item = (DueItem) other;
        if (!Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        // BigDecimal equality counts scale, so amounts 1.0 and 1.00 make two items unequal.
        if (!Intrinsics.areEqual(dueAmount, item.dueAmount)) {
            return false;
        }
        return true;
    }
}
