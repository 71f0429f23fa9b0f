/*
 * Finds the coverage that starts on the next coverage period start of an insurance. It does so
 * only when the insurance status is Active and its substatus is Unlocked. Any other status or
 * substatus, an empty coverage list, or no matching date all yield null, so callers cannot tell
 * these cases apart.
 */
package o;

import it.prima.feature.insurance.motor.model.Coverage;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

public final class ActiveCoverageResolver implements CoverageResolver {
    @Injectable
    public ActiveCoverageResolver() {
        super();
    }

    @Override
    public final Coverage findCoverage(Insurance insurance) {
        InsuranceStatus status = insurance.getStatus();
        // check if insurance is in active status
        InsuranceStatus.Active active = (status instanceof InsuranceStatus.Active)
                ? (InsuranceStatus.Active) status
                : null;
        // A non-active insurance stops here, before the substatus is ever read.
        if (active == null) {
            return null;
        }
        // check if Insurance has been Unlocked
        InsuranceStatus.Active.Substatus $receiver = active.getSubstatus();
        InsuranceStatus.Active.Substatus.Unlocked unlocked = ($receiver instanceof InsuranceStatus.Active.Substatus.Unlocked)
                ? (InsuranceStatus.Active.Substatus.Unlocked) $receiver
                : null;
        if (unlocked == null) {
            return null;
        }
        // find the first coverage whose start date equals the next coverage period start
        Coverage result = null;
        // Coverages are scanned in list order and the loop stops at the first date match, so when
        // several coverages share that start date the earliest one in the list wins.
        for (Object it : insurance.getCoverages()) {
            if (Checks.dateMatches((((Coverage) it).getDateFrom()), (unlocked.getNextCoveragePeriodStart()).getValue())) {
                result = (Coverage) it;
                break;
            }
        }
        return result;
    }
}
