/*
 * Filters a list of insurance policies down to those that pass their status rules, keeping the
 * original order. Issued, Active, Suspended, Paused, Locked and Unknown always pass, and Withdrawn
 * never does. Expired, Interrupted and Substituted pass only under substatus or date conditions;
 * the dates are checked against the current time from the injected provider. Any status outside
 * these cases throws UnhandledStatusException, so a new InsuranceStatus needs its own branch here.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceStatusFilter implements InsuranceFilter {
    /**
     * Supplies the current time on demand. It is called once for each Interrupted or Substituted
     * policy, not once per filter call.
     */
    private final Provider<ZonedDateTime> timeProvider;

    @Inject
    public InsuranceStatusFilter(Provider<ZonedDateTime> timeProvider) {
        Intrinsics.checkNotNullParameter(timeProvider, "");
        this.timeProvider = timeProvider;
    }

    @Override
    public final List<Insurance> filter(List<Insurance> insurances) {
        Intrinsics.checkNotNullParameter(insurances, "");
        List<Insurance> filtered = new ArrayList<>();
        // Labelled so the nested same-plate search can skip straight to the next outer policy.
        nextInsurance:
        for (Insurance insurance : insurances) {
            InsuranceStatus status = insurance.getStatus();
            // These six statuses skip every check and fall through to the add below.
            if (!Intrinsics.areEqual(status, InsuranceStatus.Issued.INSTANCE)
                    && !(status instanceof InsuranceStatus.Active) && !(status instanceof InsuranceStatus.Suspended)
                    && !(status instanceof InsuranceStatus.Paused) && !(status instanceof InsuranceStatus.Locked)
                    && !Intrinsics.areEqual(status, InsuranceStatus.Unknown.INSTANCE)) {
                if (status instanceof InsuranceStatus.Expired) {
                    InsuranceStatus.Expired expired = (InsuranceStatus.Expired) status;
                    // PaymentError is kept unconditionally. Only Expired goes on to the
                    // newer-policy check, and any other substatus is dropped.
                    if (!(expired.getSubstatus() instanceof InsuranceStatus.Expired.Substatus.PaymentError)) {
                        if (!(expired.getSubstatus() instanceof InsuranceStatus.Expired.Substatus.ExpiredStatus)) {
                            continue;
                        }
                        // An expired policy is kept only while no newer policy exists for the same plate
                        List<Insurance> sameVehicle = new ArrayList<>();
                        for (Insurance other : insurances) {
                            if (Intrinsics.areEqual(other.getVehicle().getPlateNumber(), insurance.getVehicle().getPlateNumber())) {
                                sameVehicle.add(other);
                            }
                        }
                        if (!sameVehicle.isEmpty()) {
                            for (Insurance other : sameVehicle) {
                                // With two ExpiredStatus policies on one plate, the one with the
                                // earlier effective date is dropped and the later one is kept.
                                if (other.getEffectiveDate().compareTo(insurance.getEffectiveDate()) > 0) {
                                    continue nextInsurance;
                                }
                            }
                        }
                    }
                } else if (status instanceof InsuranceStatus.Interrupted) {
                    ZonedDateTime now = timeProvider.get();
                    Intrinsics.checkNotNullExpressionValue(now, "");
                    // Strictly after, so an Interrupted policy is still kept when now equals the
                    // interruption date.
                    if (now.compareTo(((InsuranceStatus.Interrupted) status).getInterruptionDate()) > 0) {
                        continue;
                    }
                } else {
                    if (!(status instanceof InsuranceStatus.Substituted)) {
                        if (!(status instanceof InsuranceStatus.Withdrawn)) {
                            // Reached for any status not named above; the exception stops the
                            // whole filter, not just this policy.
                            throw new UnhandledStatusException();
                        }
                        continue;
                    }
                    ZonedDateTime now = timeProvider.get();
                    Intrinsics.checkNotNullExpressionValue(now, "");
                    // Here equality drops the policy, unlike the interruption check: a Substituted
                    // policy is kept only while now is before the substitution date.
                    if (now.compareTo(((InsuranceStatus.Substituted) status).getSubstitutionDate()) >= 0) {
                        continue;
                    }
                }
            }
            filtered.add(insurance);
        }
        return filtered;
    }
}
