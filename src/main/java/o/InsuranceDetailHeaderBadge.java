/*
 * Value object pairing a badge's text with its BadgeVariant. Both values are checked with Kotlin's
 * Intrinsics.checkNotNull at construction. equals, hashCode and toString all cover both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import common.BadgeVariant;

public final class InsuranceDetailHeaderBadge {
    final String text;
    final BadgeVariant variant;

    public InsuranceDetailHeaderBadge(String text, BadgeVariant variant) {
        Intrinsics.checkNotNull(text, "");
        Intrinsics.checkNotNull(variant, "");
        this.text = text;
        this.variant = variant;
    }

    public final String toString() {
        String text = this.text;
        BadgeVariant variant = this.variant;
        StringBuilder sb = new StringBuilder("InsuranceDetailHeaderBadge(text=");
        sb.append(text);
        sb.append(", variant=");
        sb.append(variant);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // The hash is the text's hash times 31 plus the variant's hash, consistent with equals
        // below.
        return (this.text.hashCode() * 31) + this.variant.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsuranceDetailHeaderBadge)) {
            return false;
        }
        InsuranceDetailHeaderBadge insuranceDetailHeaderBadge = (InsuranceDetailHeaderBadge) obj;
        if (!Intrinsics.areEqual((Object) this.text, (Object) insuranceDetailHeaderBadge.text)) {
            return false;
        }
        // The variant is compared by reference, not with equals, so two badges match only when
        // they hold the very same BadgeVariant instance.
        return this.variant == insuranceDetailHeaderBadge.variant;
    }
}
