/*
 * Turns a HomeInsurance into an InsuranceValidity based on its status. An issued policy is
 * Upcoming from its effective date. Active, expired, interrupted, substituted, unknown and
 * withdrawn policies are InProgress, carrying the elapsed fraction of their coverage period and
 * the expiration date. The current time comes from the injected provider on each such mapping.
 */
package app;

import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.home.HomeInsuranceStatus;

public final class DefaultHomeInsuranceValidityMapper implements HomeInsuranceValidityMapper {
    /**
     * Read through get() on every in-progress mapping; nothing is cached here.
     */
    private final InstanceProvider<j$.time.ZonedDateTime> nowProvider;

    @Injectable
    public DefaultHomeInsuranceValidityMapper(InstanceProvider<j$.time.ZonedDateTime> nowProvider2) {
        RuntimeChecks.checkParameterNotNull(nowProvider2, "");
        this.nowProvider = nowProvider2;
    }

    @Override
    public final InsuranceValidity map(HomeInsurance homeInsurance) {
        RuntimeChecks.checkParameterNotNull(homeInsurance, "");
        HomeInsuranceStatus status = homeInsurance.getStatus();
        // Statuses are matched by equality against singleton INSTANCE objects, and Issued is the
        // only status treated as not yet started.
        if (RuntimeChecks.areEqual(status, HomeInsuranceStatus.Issued.INSTANCE)) {
            return new InsuranceValidity.Upcoming(homeInsurance.getEffectiveDate());
        } else if (RuntimeChecks.areEqual(status, HomeInsuranceStatus.Active.INSTANCE) || RuntimeChecks.areEqual(status, HomeInsuranceStatus.Expired.INSTANCE) || RuntimeChecks.areEqual(status, HomeInsuranceStatus.Interrupted.INSTANCE) || RuntimeChecks.areEqual(status, HomeInsuranceStatus.Substituted.INSTANCE) || RuntimeChecks.areEqual(status, HomeInsuranceStatus.Unknown.INSTANCE) || RuntimeChecks.areEqual(status, HomeInsuranceStatus.Withdrawn.INSTANCE)) {
            j$.time.ZonedDateTime effectiveDate = homeInsurance.getEffectiveDate();
            j$.time.ZonedDateTime expirationDate = homeInsurance.getExpirationDate();
            // Share of the period between effective and expiration date that has passed by now.
            InsuranceValidity.InProgress inProgress = new InsuranceValidity.InProgress(DateProgress.elapsedFraction(effectiveDate, expirationDate, this.nowProvider.get()), homeInsurance.getExpirationDate());
            return inProgress;
        } else {
            // Any other HomeInsuranceStatus value throws instead of falling back to a default
            // validity.
            throw new NoBranchMatchedException();
        }
    }
}
