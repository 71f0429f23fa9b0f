/*
 * Immutable value pairing an int discount amount with an insurance id string; toString, hashCode
 * and equals all use both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ProvidedMgmDiscountGraphQL {
    public final int discountAmount;
    public final String originalInsuranceId;

    public ProvidedMgmDiscountGraphQL(int discountAmount, String originalInsuranceId) {
        // Kotlin's Intrinsics.checkNotNull throws when the id is null, so the field is never null
        // and hashCode can dereference it.
        Intrinsics.checkNotNull(originalInsuranceId, "");
        this.discountAmount = discountAmount;
        this.originalInsuranceId = originalInsuranceId;
    }

    @Override
    public final String toString() {
        int discountAmount = this.discountAmount;
        String originalInsuranceId = this.originalInsuranceId;
        StringBuilder sb = new StringBuilder();
        sb.append("ProvidedMgmDiscountGraphQL(discountAmount=");
        sb.append(discountAmount);
        sb.append(", originalInsuranceId=");
        sb.append(originalInsuranceId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, where int overflow wraps silently; for example,
        // discountAmount 5 and id "a" (hash 97) give 5*31+97 = 252.
        return (this.discountAmount * 31) + this.originalInsuranceId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvidedMgmDiscountGraphQL)) {
            return false;
        }
        ProvidedMgmDiscountGraphQL providedMgmDiscountGraphQL = (ProvidedMgmDiscountGraphQL) obj;
        // Equal only for the same type with matching amounts and ids equal under
        // Intrinsics.areEqual, so equal objects always get equal hash codes.
        return this.discountAmount == providedMgmDiscountGraphQL.discountAmount && Intrinsics.areEqual((Object) this.originalInsuranceId, (Object) providedMgmDiscountGraphQL.originalInsuranceId);
    }
}
