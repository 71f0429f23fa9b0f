/*
 * Immutable holder for four strings describing a quote guarantee, with value-based equality,
 * hashing and a readable string form. Only full must be non-null: the constructor rejects a null
 * for it, while bundle, detail and optionsDescriptions may be null and are handled as such in
 * equals and hashCode.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteGuaranteeDescriptionGraphQL {
    public final String bundle;
    public final String detail;
    public final String full;
    public final String optionsDescriptions;

    public QuoteGuaranteeDescriptionGraphQL(String bundle, String detail, String full, String optionsDescriptions) {
        // Kotlin's parameter check throws a NullPointerException when full is null, which is why
        // hashCode can call full.hashCode() with no null guard.
        Intrinsics.checkNotNullParameter(full, "");
        this.bundle = bundle;
        this.detail = detail;
        this.full = full;
        this.optionsDescriptions = optionsDescriptions;
    }

    @Override
    public final String toString() {
        String bundle = this.bundle;
        String detail = this.detail;
        String full = this.full;
        String optionsDescriptions = this.optionsDescriptions;
        StringBuilder result = new StringBuilder();
        // Appending a null String field writes the text "null", so toString never fails on the
        // three nullable fields.
        result.append("QuoteGuaranteeDescriptionGraphQL(bundle=");
        result.append(bundle);
        result.append(", detail=");
        result.append(detail);
        result.append(", full=");
        result.append(full);
        result.append(", optionsDescriptions=");
        result.append(optionsDescriptions);
        result.append(")");
        return result.toString();
    }

    @Override
    public final int hashCode() {
        String bundle = this.bundle;
        // Fields are combined in declaration order with multiplier 31, and a null counts as 0.
        // Example: bundle, detail and optionsDescriptions null with full "a" (hash 97) gives
        // ((0*31+0)*31+97)*31+0 = 3007.
        int result = bundle == null ? 0 : bundle.hashCode();
        String detail = this.detail;
        int detailHashCode = detail == null ? 0 : detail.hashCode();
        int fullHashCode = this.full.hashCode();
        String optionsDescriptions = this.optionsDescriptions;
        return ((((((result * 31) + detailHashCode) * 31) + fullHashCode) * 31) + (optionsDescriptions != null ? optionsDescriptions.hashCode() : 0));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuoteGuaranteeDescriptionGraphQL)) {
            return false;
        }
        QuoteGuaranteeDescriptionGraphQL description = (QuoteGuaranteeDescriptionGraphQL) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so nullable
        // fields are compared with no explicit null checks. Any mismatching field ends the
        // comparison early.
        if (!Intrinsics.areEqual((Object) this.bundle, (Object) description.bundle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.detail, (Object) description.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.full, (Object) description.full)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.optionsDescriptions, (Object) description.optionsDescriptions)) {
            return false;
        }
        return true;
    }
}
