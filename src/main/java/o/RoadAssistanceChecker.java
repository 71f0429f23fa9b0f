/*
 * Decides whether an insurance offers road assistance. It needs a guarantee with the road
 * assistance slug and an insurance that is valid or at least issued. When asked, it also needs at
 * least one road assistance phone number from the issuing company.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceGuarantee;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

import java.util.Collection;
import java.util.Iterator;

public final class RoadAssistanceChecker implements InsurancePredicate {
    @Override
    public final boolean isAvailable(Insurance insurance, boolean requirePhoneNumbers) {
        Checks.checkNotNull(insurance, "");
        Iterable<InsuranceGuarantee> guarantees = (Iterable) insurance.getGuarantees();
        // An empty collection returns false at once; an iterable that is not a collection is
        // always scanned.
        if (!(guarantees instanceof Collection) || !((Collection) guarantees).isEmpty()) {
            Iterator<InsuranceGuarantee> it = guarantees.iterator();
            InsuranceGuarantee guarantee;
            // Look for the road assistance guarantee
            do {
                if (!it.hasNext()) {
                    return false;
                }
                guarantee = it.next();
                Checks.checkNotNull(guarantee, "");
            } while (!Checks.areEqual((Object) guarantee.getSlug(), (Object) "assistenza_stradale"));
            if (!InsuranceStatusHelper.isValid(insurance)) {
                Checks.checkNotNull(insurance, "");
                // An issued insurance passes here even when the validity helper rejects it.
                if (!Checks.areEqual((Object) insurance.getStatus(), (Object) InsuranceStatus.Issued.INSTANCE)) {
                    return false;
                }
            }
            return !requirePhoneNumbers || !((Collection) insurance.getIssuingCompany().getRoadAssistancePhoneNumbers()).isEmpty();
        }
        return false;
    }

    @Injectable
    public RoadAssistanceChecker() {
    }
}
