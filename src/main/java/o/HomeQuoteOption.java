/*
 * Immutable value that pairs a slug with its display text. Both are checked non-null at
 * construction, and equality and hashing use both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class HomeQuoteOption {
    public final String displayValue;
    public final String slug;

    public HomeQuoteOption(String slug, String displayValue) {
        Intrinsics.checkNotNullParameter(slug, "");
        Intrinsics.checkNotNullParameter(displayValue, "");
        this.slug = slug;
        this.displayValue = displayValue;
    }

    public final String toString() {
        String slug = this.slug;
        String displayValue = this.displayValue;
        // The printed label is HomeQuoteOptionGraphQL, not the class name, so searches in logs
        // must use that text.
        return new StringBuilder().append("HomeQuoteOptionGraphQL(slug=").append(slug).append(", displayValue=")
                .append(displayValue).append(")").toString();
    }

    public final int hashCode() {
        // The hash is 31 times the slug's hash plus the display value's hash, so swapping the two
        // strings generally changes the result.
        int i = this.slug.hashCode() * 31 + this.displayValue.hashCode();
        return i;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeQuoteOption)) return false;

        HomeQuoteOption option = (HomeQuoteOption) other;
        if (!Intrinsics.areEqual((Object) this.slug, (Object) option.slug)) return false;
        if (!Intrinsics.areEqual((Object) this.displayValue, (Object) option.displayValue)) return false;
        return true;
    }
}
