/*
 * Keeps at most one insurance per vehicle plate: the first one, in input order, whose actions
 * include the report-claim action. Insurances are first grouped by plate number in an
 * insertion-ordered map. Each group is then scanned, and plates with no qualifying insurance are
 * dropped. The output follows the order in which plates first appear.
 */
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

public final class ReportClaimFilter implements InsuranceFilter {
    @Inject
    public ReportClaimFilter() {
    }

    @Override
    public final List<Insurance> filter(List<Insurance> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // Grouping relies on SecretString's equals and hashCode. The LinkedHashMap keeps plates in
        // the order they were first seen.
        Map<SecretString, List<Insurance>> insurancesByPlate = new LinkedHashMap<>();
        Iterator<?> iterator = list.iterator();
        while (iterator.hasNext()) {
            Insurance insurance = (Insurance) iterator.next();
            SecretString plateNumber = insurance.getVehicle().getPlateNumber();
            List<Insurance> plateInsurances = insurancesByPlate.get(plateNumber);
            if (plateInsurances == null) {
                plateInsurances = new ArrayList<>();
                insurancesByPlate.put(plateNumber, plateInsurances);
            }
            // Example: A (plate X), B (plate Y) and C (plate X) give X→[A, C] and Y→[B].
            plateInsurances.add(insurance);
        }
        ArrayList<Insurance> result = new ArrayList<>();
        Iterator<Map.Entry<SecretString, List<Insurance>>> plateGroups = insurancesByPlate.entrySet().iterator();
        Object next;
        while (plateGroups.hasNext()) {
            Iterator<?> plateInsuranceIterator = ((List) plateGroups.next().getValue()).iterator();
            // First insurance of this plate that offers the report-claim action, if any.
            search:
            while (true) {
                if (plateInsuranceIterator.hasNext()) {
                    next = plateInsuranceIterator.next();
                    Iterable<InsuranceAction> actions = ((Insurance) next).getActions();
                    // An iterable that is not a Collection is always walked. An empty collection
                    // is skipped without building an iterator.
                    if (!(actions instanceof Collection) || !((Collection<?>) actions).isEmpty()) {
                        Iterator<InsuranceAction> actionIterator = actions.iterator();
                        while (actionIterator.hasNext()) {
                            if (Intrinsics.areEqual(actionIterator.next(), InsuranceAction.ReportClaim.INSTANCE)) {
                                // Leaves next on the matching insurance. Later insurances for the
                                // same plate are not examined.
                                break search;
                            }
                        }
                    }
                } else {
                    // Null marks a plate whose insurances never offer the action, and such a plate
                    // adds nothing.
                    next = null;
                    break;
                }
            }
            // Continuing the example: if only B and C offer report-claim, the result is [C, B],
            // with C first because plate X appeared first.
            Insurance insurance = (Insurance) next;
            if (insurance != null) {
                result.add(insurance);
            }
        }
        return result;
    }
}
