/*
 * Holds one installment price block as an immutable value with structural equality. The adjustment
 * and coverage prices may be null, while the option and guarantee lists are checked when the
 * object is built. Each of the two price types holds three BigDecimal amounts named full, legal
 * and presentation. Each RelatedOption pairs a type name with a RelatedOptionGraphQL. equals
 * compares fields in declaration order and returns false at the first mismatch. hashCode combines
 * the field hashes with the multiplier 31, and toString prints every field in the form
 * Name(field=value, ...).
 */
package o;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

public final class InstallmentPriceBlockGraphQL {
    /**
     * Nullable; a null value counts as 0 in hashCode and prints as "null" in toString.
     */
    public final AdjustmentCoveragePrice adjustmentCoveragePrice;

    /**
     * Nullable, handled the same way as adjustmentCoveragePrice.
     */
    public final CoveragePrice coveragePrice;

    public final boolean isRefund;

    /**
     * Dereferenced without a null check in hashCode, so it relies on the constructor check.
     */
    public final List<RelatedOption> relatedOptions;

    public final List<String> requiredGuarantees;

    public InstallmentPriceBlockGraphQL(AdjustmentCoveragePrice adjustmentCoveragePrice, CoveragePrice coveragePrice, boolean isRefund, List<RelatedOption> relatedOptions, List<String> requiredGuarantees) {
        NullChecks.checkParameter(relatedOptions, "");
        NullChecks.checkParameter(requiredGuarantees, "");
        this.adjustmentCoveragePrice = adjustmentCoveragePrice;
        this.coveragePrice = coveragePrice;
        this.isRefund = isRefund;
        this.relatedOptions = relatedOptions;
        this.requiredGuarantees = requiredGuarantees;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallmentPriceBlockGraphQL)) {
            return false;
        }
        InstallmentPriceBlockGraphQL installmentPriceBlockGraphQL = (InstallmentPriceBlockGraphQL) obj;
        if (!NullChecks.areEqual(this.adjustmentCoveragePrice, installmentPriceBlockGraphQL.adjustmentCoveragePrice)) {
            return false;
        }
        if (!NullChecks.areEqual(this.coveragePrice, installmentPriceBlockGraphQL.coveragePrice)) {
            return false;
        }
        if (this.isRefund != installmentPriceBlockGraphQL.isRefund) {
            return false;
        }
        if (!NullChecks.areEqual(this.relatedOptions, installmentPriceBlockGraphQL.relatedOptions)) {
            return false;
        }
        return NullChecks.areEqual(this.requiredGuarantees, installmentPriceBlockGraphQL.requiredGuarantees);
    }

    public final int hashCode() {
        try {
            int hashCode;
            AdjustmentCoveragePrice adjustmentCoveragePrice = this.adjustmentCoveragePrice;
            int coverageHash = 0;
            // Worked example: adjustmentHash 2 and coverageHash 3 give result = (2*31+3)*31 =
            // 2015. With two null prices, result is 0.
            int adjustmentHash = adjustmentCoveragePrice == null ? 0 : adjustmentCoveragePrice.hashCode();
            CoveragePrice coveragePrice = this.coveragePrice;
            if (coveragePrice != null) {
                coverageHash = coveragePrice.hashCode();
            }
            int result = ((adjustmentHash * 31) + coverageHash) * 31;
            // The hash of the boolean flag comes from a reflectively resolved, cached helper method.
            try {
                Object[] args = new Object[]{Boolean.valueOf(this.isRefund)};
                // The cache is static and keyed by a fixed integer, so the reflective lookup
                // normally runs once and later calls reuse the stored Method.
                Object obj = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (obj == null) {
                    obj = ((Class) ContactCounterpartThankYouActivity.resolveClass(4974 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 21, (char) (44952 - (ViewConfiguration.getLongPressTimeout() >> 16)))).getMethod("extraCallbackWithResult", new Class[]{Boolean.TYPE});
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, obj);
                }
                // Static invocation with a null receiver; the boxed Integer result is unboxed as
                // the flag's hash contribution.
                hashCode = ((Integer) ((Method) obj).invoke(null, args)).intValue();
            } catch (Throwable e) {
                // Reflective invoke wraps the helper's own exception as the cause, so the cause is
                // rethrown. A lookup failure with no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Continuing the example with h as the flag hash: ((2015 + h)*31 + relatedOptions
            // hash)*31 + requiredGuarantees hash. The list hashes depend on their elements' own
            // hashCode methods.
            return ((((result + hashCode) * 31) + this.relatedOptions.hashCode()) * 31) + this.requiredGuarantees.hashCode();
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective path leave hashCode, even though
            // hashCode declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstallmentPriceBlockGraphQL(adjustmentCoveragePrice=");
        sb.append(this.adjustmentCoveragePrice);
        sb.append(", coveragePrice=");
        sb.append(this.coveragePrice);
        sb.append(", isRefund=");
        sb.append(this.isRefund);
        sb.append(", relatedOptions=");
        sb.append(this.relatedOptions);
        sb.append(", requiredGuarantees=");
        sb.append(this.requiredGuarantees);
        sb.append(")");
        return sb.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    /**
     * Same shape as CoveragePrice, but equals uses instanceof on its own type, so an adjustment
     * price never equals a coverage price with the same amounts.
     */
    public static final class AdjustmentCoveragePrice {
        public final BigDecimal full;

        public final BigDecimal legal;

        public final BigDecimal presentation;

        public AdjustmentCoveragePrice(BigDecimal full, BigDecimal legal, BigDecimal presentation) {
            NullChecks.checkParameter(full, "");
            NullChecks.checkParameter(legal, "");
            NullChecks.checkParameter(presentation, "");
            this.full = full;
            this.legal = legal;
            this.presentation = presentation;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdjustmentCoveragePrice)) {
                return false;
            }
            AdjustmentCoveragePrice adjustmentCoveragePrice = (AdjustmentCoveragePrice) obj;
            if (!NullChecks.areEqual(this.full, adjustmentCoveragePrice.full)) {
                return false;
            }
            if (!NullChecks.areEqual(this.legal, adjustmentCoveragePrice.legal)) {
                return false;
            }
            return NullChecks.areEqual(this.presentation, adjustmentCoveragePrice.presentation);
        }

        /**
         * Dereferences all three amounts directly and relies on the constructor checks. BigDecimal
         * hashing is scale-sensitive, so 1.0 and 1.00 hash differently.
         */
        public final int hashCode() {
            return (((this.full.hashCode() * 31) + this.legal.hashCode()) * 31) + this.presentation.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AdjustmentCoveragePrice(full=");
            sb.append(this.full);
            sb.append(", legal=");
            sb.append(this.legal);
            sb.append(", presentation=");
            sb.append(this.presentation);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class CoveragePrice {
        public final BigDecimal full;

        public final BigDecimal legal;

        public final BigDecimal presentation;

        public CoveragePrice(BigDecimal full, BigDecimal legal, BigDecimal presentation) {
            NullChecks.checkParameter(full, "");
            NullChecks.checkParameter(legal, "");
            NullChecks.checkParameter(presentation, "");
            this.full = full;
            this.legal = legal;
            this.presentation = presentation;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CoveragePrice)) {
                return false;
            }
            CoveragePrice coveragePrice = (CoveragePrice) obj;
            if (!NullChecks.areEqual(this.full, coveragePrice.full)) {
                return false;
            }
            if (!NullChecks.areEqual(this.legal, coveragePrice.legal)) {
                return false;
            }
            return NullChecks.areEqual(this.presentation, coveragePrice.presentation);
        }

        public final int hashCode() {
            return (((this.full.hashCode() * 31) + this.legal.hashCode()) * 31) + this.presentation.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("CoveragePrice(full=");
            sb.append(this.full);
            sb.append(", legal=");
            sb.append(this.legal);
            sb.append(", presentation=");
            sb.append(this.presentation);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class RelatedOption {
        /**
         * Package-private and part of both equality and hashing, so two options wrapping equal
         * data but carrying different type names are not equal.
         */
        final String __typename;

        public final RelatedOptionGraphQL relatedOptionGraphQL;

        public RelatedOption(String typename, RelatedOptionGraphQL relatedOptionGraphQL) {
            NullChecks.checkParameter(typename, "");
            NullChecks.checkParameter(relatedOptionGraphQL, "");
            this.__typename = typename;
            this.relatedOptionGraphQL = relatedOptionGraphQL;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RelatedOption)) {
                return false;
            }
            RelatedOption relatedOption = (RelatedOption) obj;
            if (!NullChecks.areEqual((Object) this.__typename, (Object) relatedOption.__typename)) {
                return false;
            }
            return NullChecks.areEqual(this.relatedOptionGraphQL, relatedOption.relatedOptionGraphQL);
        }

        public final int hashCode() {
            return (this.__typename.hashCode() * 31) + this.relatedOptionGraphQL.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RelatedOption(__typename=");
            sb.append(this.__typename);
            sb.append(", relatedOptionGraphQL=");
            sb.append(this.relatedOptionGraphQL);
            sb.append(")");
            return sb.toString();
        }
    }
}
