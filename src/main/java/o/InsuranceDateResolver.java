/*
 * Maps an insurance's status to a DateRange. Issued policies get a Start at the effective date,
 * and a suspension with a recorded date gets a Fraction frozen at that date. Every other handled
 * case gets a Progress that pairs a DateInterpolator.fraction result with an end date. The point
 * passed to fraction is a date recorded on the status, such as the pause, interruption or
 * substitution date, or else the current time from the injected clock. Statuses or expired
 * substatuses that match no branch throw UnknownStatusException.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceStatus;
import j$.time.ZonedDateTime;

public final class InsuranceDateResolver implements DateRangeResolver {
    /**
     * get is called again in every branch that needs the current time, so the value is never
     * cached across calls.
     */
    private final DependencyProvider<ZonedDateTime> clock;

    @Injectable
    public InsuranceDateResolver(DependencyProvider<ZonedDateTime> clock) {
        Checks.notNullParameter(clock, "");
        this.clock = clock;
    }

    @Override
    public final DateRange resolve(Insurance insurance) {
        DateRange.Progress progress;
        DateRange.Fraction fraction;
        Checks.notNullParameter(insurance, "");
        InsuranceStatus status = insurance.getStatus();
        // An issued policy gets only a start marker, with no fraction and no end date.
        if (Checks.areEqual(status, InsuranceStatus.Issued.INSTANCE)) {
            return new DateRange.Start(insurance.getEffectiveDate());
        }
        if (status instanceof InsuranceStatus.Suspended) {
            InsuranceStatus.Suspended.Substatus substatus = ((InsuranceStatus.Suspended) status).getSubstatus();
            // A scheduled reactivation measures against the expected expiration date instead of
            // the policy's own expiration, and that date is also the returned end.
            if (substatus instanceof InsuranceStatus.Suspended.Substatus.ReactivationScheduled) {
                InsuranceStatus.Suspended.Substatus.ReactivationScheduled reactivationScheduled = (InsuranceStatus.Suspended.Substatus.ReactivationScheduled) substatus;
                ZonedDateTime expectedExpirationDate = reactivationScheduled.getExpectedExpirationDate();
                ZonedDateTime effectiveDate = insurance.getEffectiveDate();
                Object value = this.clock.get();
                // This is the only branch that checks the clock value for null before using it.
                Checks.notNullExpression(value, "");
                return new DateRange.Progress(DateInterpolator.fraction(effectiveDate, expectedExpirationDate, (ZonedDateTime) value), expectedExpirationDate);
            }
            ZonedDateTime effectiveDate2 = insurance.getEffectiveDate();
            ZonedDateTime expirationDate2 = insurance.getExpirationDate();
            ZonedDateTime suspensionDate = insurance.getSuspensionDate();
            // Without a suspension date, fraction stays null and the code falls through to a
            // Progress measured at the current time.
            if (suspensionDate != null) {
                // A Fraction carries no end date, unlike the Progress results.
                fraction = new DateRange.Fraction(DateInterpolator.fraction(effectiveDate2, expirationDate2, suspensionDate));
            } else {
                fraction = null;
            }
            if (fraction != null) {
                return fraction;
            }
            return new DateRange.Progress(DateInterpolator.fraction(insurance.getEffectiveDate(), insurance.getExpirationDate(), this.clock.get()), insurance.getExpirationDate());
        }
        // Paused, Interrupted and Substituted statuses measure at their own recorded date, while
        // Locked measures at the current time.
        if (status instanceof InsuranceStatus.Paused) {
            return new DateRange.Progress(DateInterpolator.fraction(insurance.getEffectiveDate(), insurance.getExpirationDate(), ((InsuranceStatus.Paused) status).getPausedFrom()), insurance.getExpirationDate());
        }
        if (status instanceof InsuranceStatus.Interrupted) {
            return new DateRange.Progress(DateInterpolator.fraction(insurance.getEffectiveDate(), insurance.getExpirationDate(), ((InsuranceStatus.Interrupted) status).getInterruptionDate()), insurance.getExpirationDate());
        }
        if (status instanceof InsuranceStatus.Locked) {
            return new DateRange.Progress(DateInterpolator.fraction(insurance.getEffectiveDate(), insurance.getExpirationDate(), this.clock.get()), insurance.getExpirationDate());
        }
        if (status instanceof InsuranceStatus.Substituted) {
            return new DateRange.Progress(DateInterpolator.fraction(insurance.getEffectiveDate(), insurance.getExpirationDate(), ((InsuranceStatus.Substituted) status).getSubstitutionDate()), insurance.getExpirationDate());
        }
        if (status instanceof InsuranceStatus.Expired) {
            InsuranceStatus.Expired.Substatus substatus2 = ((InsuranceStatus.Expired) status).getSubstatus();
            // A payment error uses its interruption date when one is present and otherwise the
            // current time, the same fallback as for a suspension.
            if (substatus2 instanceof InsuranceStatus.Expired.Substatus.PaymentError) {
                progress = null;
                ZonedDateTime interruptionDate = ((InsuranceStatus.Expired.Substatus.PaymentError) substatus2).getInterruptionDate();
                if (interruptionDate != null) {
                    progress = new DateRange.Progress(DateInterpolator.fraction(insurance.getEffectiveDate(), insurance.getExpirationDate(), interruptionDate), insurance.getExpirationDate());
                }
                if (progress == null) {
                    return new DateRange.Progress(DateInterpolator.fraction(insurance.getEffectiveDate(), insurance.getExpirationDate(), this.clock.get()), insurance.getExpirationDate());
                }
                return progress;
            }
            // Archived, Unknown and Expired_2 substatuses all measure at the current time; any
            // other expired substatus throws.
            if (Checks.areEqual(substatus2, InsuranceStatus.Expired.Substatus.Archived.INSTANCE) || Checks.areEqual(substatus2, InsuranceStatus.Expired.Substatus.Unknown.INSTANCE) || (substatus2 instanceof InsuranceStatus.Expired.Substatus.Expired_2)) {
                return new DateRange.Progress(DateInterpolator.fraction(insurance.getEffectiveDate(), insurance.getExpirationDate(), this.clock.get()), insurance.getExpirationDate());
            }
            throw new UnknownStatusException();
        } else if ((status instanceof InsuranceStatus.Active) || (status instanceof InsuranceStatus.Withdrawn) || Checks.areEqual(status, InsuranceStatus.Unknown.INSTANCE)) {
            return new DateRange.Progress(DateInterpolator.fraction(insurance.getEffectiveDate(), insurance.getExpirationDate(), this.clock.get()), insurance.getExpirationDate());
        } else {
            throw new UnknownStatusException();
        }
    }
}
