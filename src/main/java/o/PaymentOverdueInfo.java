/*
 * Immutable value that pairs two timestamps, an interruption time and an overdue time, with a list
 * of payment failures. Each failure is a nested value made of an attempt time and a reason. Both
 * classes reject null fields in their constructors, and equals, hashCode and toString each cover
 * every field.
 */
package o;

import java.util.List;

import j$.time.ZonedDateTime;

public final class PaymentOverdueInfo {
	public final ZonedDateTime interruptionDate;
	public final ZonedDateTime paymentOverdueDate;
	public final List<PaymentFailure> paymentFailures;

	public PaymentOverdueInfo(ZonedDateTime interruptionDate, ZonedDateTime paymentOverdueDate, List<PaymentFailure> paymentFailures) {
		Preconditions.checkNotNullParameter(interruptionDate, "");
		Preconditions.checkNotNullParameter(paymentOverdueDate, "");
		Preconditions.checkNotNullParameter(paymentFailures, "");
		this.interruptionDate = interruptionDate;
		this.paymentOverdueDate = paymentOverdueDate;
		this.paymentFailures = paymentFailures;
	}

	public String toString() {
		ZonedDateTime interruptionDate = this.interruptionDate;
		ZonedDateTime paymentOverdueDate = this.paymentOverdueDate;
		List<PaymentFailure> paymentFailures = this.paymentFailures;
		return "FixPaymentMethodAfterPaymentOverdueGraphQL(interruptionDate=" + interruptionDate + ", paymentOverdueDate=" + paymentOverdueDate + ", paymentFailures=" + paymentFailures + ")";
	}

	public int hashCode() {
		// Combines the fields with multiplier 31 in declaration order, so swapping the two dates
		// generally changes the hash. It stays consistent with equals because both use the same
		// three fields.
		return (this.interruptionDate.hashCode() * 31 + this.paymentOverdueDate.hashCode()) * 31 + this.paymentFailures.hashCode();
	}

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PaymentOverdueInfo)) return false;
		PaymentOverdueInfo that = (PaymentOverdueInfo) other;
		if (!Preconditions.areEqual(this.interruptionDate, that.interruptionDate)) return false;
		if (!Preconditions.areEqual(this.paymentOverdueDate, that.paymentOverdueDate)) return false;
		if (!Preconditions.areEqual(this.paymentFailures, that.paymentFailures)) return false;
		return true;
	}

	/**
	 * One failed attempt: when it happened and its reason.
	 */
	public static final class PaymentFailure {
		public final ZonedDateTime attemptedAt;
		public final ReasonSlug reasonSlug;

		public PaymentFailure(ZonedDateTime attemptedAt, ReasonSlug reasonSlug) {
			Preconditions.checkNotNullParameter(attemptedAt, "");
			Preconditions.checkNotNullParameter(reasonSlug, "");
			this.attemptedAt = attemptedAt;
			this.reasonSlug = reasonSlug;
		}

		public String toString() {
			ZonedDateTime attemptedAt = this.attemptedAt;
			ReasonSlug reasonSlug = this.reasonSlug;
			return "PaymentFailure(attemptedAt=" + attemptedAt + ", reasonSlug=" + reasonSlug + ")";
		}

		public int hashCode() {
			// Uses the same multiply-by-31 scheme as the outer class, over the two fields.
			return this.attemptedAt.hashCode() * 31 + this.reasonSlug.hashCode();
		}

		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof PaymentFailure)) return false;
			PaymentFailure that = (PaymentFailure) other;
			if (!Preconditions.areEqual(this.attemptedAt, that.attemptedAt)) return false;
			// The reason is compared by reference identity, while the timestamp goes through
			// areEqual.
			if (this.reasonSlug != that.reasonSlug) return false;
			return true;
		}
	}
}
