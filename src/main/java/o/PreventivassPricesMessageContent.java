/*
 * Value object wrapping a non-empty list of PreventivassPrice entries; equality, hash code and
 * string form all delegate to that list.
 */
package o;

import arrow.core.NonEmptyList;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.quotation.motor.save.model.PreventivassPrice;

public final class PreventivassPricesMessageContent {
    final NonEmptyList<PreventivassPrice> preventivassPrices;

    public PreventivassPricesMessageContent(NonEmptyList<PreventivassPrice> pricePair) {
        // Kotlin's Intrinsics.checkNotNull throws NullPointerException on a null list, so the
        // final field is never null and hashCode can call it directly.
        Intrinsics.checkNotNull(pricePair, "");
        this.preventivassPrices = pricePair;
    }

    public final String toString() {
        return new StringBuilder("PreventivassPricesMessageContent(preventivassPrices=").append(this.preventivassPrices).append(")").toString();
    }

    public final int hashCode() {
        return this.preventivassPrices.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreventivassPricesMessageContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preventivassPrices, ((PreventivassPricesMessageContent) obj).preventivassPrices)) {
            return false;
        }
        return true;
    }
}
