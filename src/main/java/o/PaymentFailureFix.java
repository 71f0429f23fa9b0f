/*
 * Value class with final fields, pairing an amount with a list of payment failures; each failure
 * pairs an attempt time with a reason slug. Both constructors pass every argument through
 * getGroupOfPlatformPermission.extraCallback before storing it. equals compares fields through
 * getGroupOfPlatformPermission.onActivityResized, except the reason slug, which is compared by
 * reference. hashCode combines the field hashes by multiplying by 31, and toString prints the
 * fields in a readable form.
 */
package o;

import java.math.BigDecimal;

public final class PaymentFailureFix {
    public final java.util.List<PaymentFailure> paymentFailures;
    public final BigDecimal amount;

    public PaymentFailureFix(BigDecimal amount, java.util.List<PaymentFailure> paymentFailures) {
        getGroupOfPlatformPermission.extraCallback(amount, "");
        getGroupOfPlatformPermission.extraCallback(paymentFailures, "");
        this.amount = amount;
        this.paymentFailures = paymentFailures;
    }

    @Override
    public final String toString() {
        BigDecimal amount = this.amount;
        java.util.List<PaymentFailure> paymentFailures = this.paymentFailures;
        return "FixPaymentMethodAfterPaymentFailureGraphQL(amount=" + amount + ", paymentFailures=" + paymentFailures + ")";
    }

    @Override
    public final int hashCode() {
        // Example: an amount hashing to 7 and a list hashing to 2 give 7 * 31 + 2 = 219; int
        // overflow simply wraps.
        return this.amount.hashCode() * 31 + this.paymentFailures.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentFailureFix)) {
            return false;
        }
        PaymentFailureFix paymentFailureFix = (PaymentFailureFix) obj;
        // Amounts are compared first, so the list comparison is skipped whenever the amounts
        // already differ.
        if (!getGroupOfPlatformPermission.onActivityResized(this.amount, paymentFailureFix.amount)) {
            return false;
        }
        return getGroupOfPlatformPermission.onActivityResized(this.paymentFailures, paymentFailureFix.paymentFailures);
    }

    /**
     * One failed payment attempt. It is equal to another only when the attempt times match through
     * onActivityResized and both hold the very same reason slug object.
     */
    public static final class PaymentFailure {
        public final j$.time.ZonedDateTime attemptedAt;
        public final getSettingsSliceUri reasonSlug;

        public PaymentFailure(j$.time.ZonedDateTime attemptedAt, getSettingsSliceUri reasonSlug) {
            getGroupOfPlatformPermission.extraCallback(attemptedAt, "");
            getGroupOfPlatformPermission.extraCallback(reasonSlug, "");
            this.attemptedAt = attemptedAt;
            this.reasonSlug = reasonSlug;
        }

        @Override
        public final String toString() {
            j$.time.ZonedDateTime attemptedAt = this.attemptedAt;
            getSettingsSliceUri reasonSlug = this.reasonSlug;
            return "PaymentFailure(attemptedAt=" + attemptedAt + ", reasonSlug=" + reasonSlug + ")";
        }

        @Override
        public final int hashCode() {
            // Uses the same 31-based combination as the outer hashCode, applied to the attempt
            // time and the reason slug.
            return (this.attemptedAt.hashCode() * 31) + this.reasonSlug.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentFailure)) {
                return false;
            }
            PaymentFailure paymentFailure = (PaymentFailure) obj;
            if (!getGroupOfPlatformPermission.onActivityResized(this.attemptedAt, paymentFailure.attemptedAt)) {
                return false;
            }
            // This is a reference comparison, so two failures holding distinct reason slug objects
            // are never equal, even if those objects are equivalent.
            return this.reasonSlug == paymentFailure.reasonSlug;
        }
    }
}
