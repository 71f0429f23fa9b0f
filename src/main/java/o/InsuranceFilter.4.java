/*
 * Returns a new list holding, in input order, those insurances that pass a status test and have at
 * least one guarantee whose slug matches "cristalli" or "eventi_naturali". The input list is left
 * unchanged.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceGuarantee;
import it.prima.feature.insurance.motor.model.InsuranceStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InsuranceFilter implements managedQuery {
    @createLocalApprovalIntent
    public InsuranceFilter() {
    }

    @Override // o.managedQuery
    public final List<Insurance> extraCallback(List<Insurance> list) {
        getGroupOfPlatformPermission.extraCallback(list, "");
        Iterable<Insurance> insurances = list;
        Collection filtered = new ArrayList();
        for (Object element : insurances) {
            Insurance insurance = (Insurance) element;
            // When removeIf.extraCallbackWithResult returns true, the status is not checked.
            // Otherwise the status must match InsuranceStatus.Issued through onActivityResized, or
            // the insurance is skipped.
            if (!removeIf.extraCallbackWithResult(insurance)) {
                getGroupOfPlatformPermission.extraCallback(insurance, "");
                if (!getGroupOfPlatformPermission.onActivityResized(insurance.getStatus(), (Object) InsuranceStatus.Issued.INSTANCE)) {
                    continue;
                }
            }
            Iterable<InsuranceGuarantee> guarantees = (Iterable) insurance.getGuarantees();
            // An empty Collection of guarantees is skipped early. Any other iterable goes through
            // the loop, which adds nothing when it finds no matching slug.
            if (guarantees instanceof Collection && ((Collection) guarantees).isEmpty()) {
                continue;
            }
            // Keep the insurance if it has a glass or natural events guarantee
            for (InsuranceGuarantee guarantee : guarantees) {
                getGroupOfPlatformPermission.extraCallback(guarantee, "");
                if (!getGroupOfPlatformPermission.onActivityResized((Object) guarantee.getSlug(), (Object) "cristalli")) {
                    getGroupOfPlatformPermission.extraCallback(guarantee, "");
                    if (!getGroupOfPlatformPermission.onActivityResized((Object) guarantee.getSlug(), (Object) "eventi_naturali")) {
                        continue;
                    }
                }
                // The break means an insurance with several matching guarantees is added only
                // once.
                filtered.add(element);
                break;
            }
        }
        // Empty input, or input with no matches, gives an empty list.
        return (List) filtered;
    }
}
