package o;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceAction;
import it.prima.secret.SecretString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps at most one insurance per plate: the first one in input order that offers the report-claim
 * action. Plates with no such insurance are left out.
 */
public final class ReportClaimFilter implements InsuranceFilter {
    @Inject
    public ReportClaimFilter() {
    }

    @Override
    public final List<Insurance> filter(List<Insurance> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<Insurance> insurances = (Iterable<Insurance>) list;
        // LinkedHashMap keeps the plates in the order they first appear, and that order carries
        // into the result.
        Map<SecretString, List<Insurance>> map = new LinkedHashMap<>();
        Iterator<?> iterator = insurances.iterator();
        while (iterator.hasNext()) {
            Insurance insurance = (Insurance) iterator.next();
            SecretString plateNumber = insurance.getVehicle().getPlateNumber();
            // Grouping relies on SecretString's equals and hashCode. Plates that compare unequal
            // form separate groups.
            List<Insurance> insurances1 = map.get(plateNumber);
            if (insurances1 == null) {
                insurances1 = new ArrayList<>();
                map.put(plateNumber, insurances1);
            }
            insurances1.add(insurance);
        }
        ArrayList<Insurance> arrayList = new ArrayList<>();
        Iterator<Map.Entry<SecretString, List<Insurance>>> iterator2 = map.entrySet().iterator();
        Object next;
        while (iterator2.hasNext()) {
            Iterator<?> iterator3 = ((List) iterator2.next().getValue()).iterator();
            // First insurance of this plate that offers the report-claim action, if any.
            search:
            while (true) {
                if (iterator3.hasNext()) {
                    next = iterator3.next();
                    Iterable<InsuranceAction> actions = ((Insurance) next).getActions();
                    // An empty collection is skipped without iterating. An iterable that is not a
                    // collection is always scanned.
                    if (!(actions instanceof Collection) || !((Collection<?>) actions).isEmpty()) {
                        Iterator<InsuranceAction> iterator4 = actions.iterator();
                        while (iterator4.hasNext()) {
                            if (Intrinsics.areEqual(iterator4.next(), InsuranceAction.ReportClaim.INSTANCE)) {
                                break search;
                            }
                        }
                    }
                } else {
                    // No insurance of this plate matched, so next is cleared and the plate adds
                    // nothing.
                    next = null;
                    break;
                }
            }
            Insurance insurance = (Insurance) next;
            if (insurance != null) {
                arrayList.add(insurance);
            }
        }
        return arrayList;
    }
}
