/*
 * Decides whether a list of motor insurances has a selected RCA-type option. hasSelectedRcaOption
 * filters the insurances, and hasRcaGuarantee checks each kept one. hasRcaGuarantee finds the
 * guarantee whose slug is "rca" and passes it to hasSelectedOptionType, which scans its selected
 * options with GuaranteeTypes.isRcaType. hasSelectedOptionTypeSave runs the same scan over a
 * SaveGuarantee from the quotation save model. All methods are static and share no state.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.insurance.motor.model.InsuranceGuarantee;
import it.prima.feature.insurance.motor.model.InsuranceStatus;
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class InsuranceChecks {

    /**
     * Returns true as soon as one kept insurance passes hasRcaGuarantee. An empty input, or an
     * empty list after filtering, gives false.
     */
    public static final boolean hasSelectedRcaOption(List<Insurance> insurances) {
        Checks.checkParameter(insurances, "");
        Iterable it = (Iterable) (insurances);
        Collection filtered = new ArrayList();
        for (Object element : it) {
            Insurance insurance = (Insurance) element;
            // Only insurances passing the validation check or already issued are considered.
            if (!InsuranceValidationKt.containsErrorResponse(insurance)) {
                Checks.checkParameter(insurance, "");
                // An insurance is kept when containsErrorResponse returns true, or when it returns
                // false and its status equals InsuranceStatus.Issued. For example, an insurance
                // with no error response and a non-issued status is skipped.
                if (!Checks.areEqual((Object) insurance.getStatus(), InsuranceStatus.Issued.INSTANCE)) {
                    continue;
                }
            }
            filtered.add(element);
        }
        Iterable filteredInsurances = (List) filtered;
        boolean found = false;
        if (((Collection) filteredInsurances).isEmpty()) {
            return false;
        }
        Iterator iterator = filteredInsurances.iterator();
        // The loop stops at the first insurance with a selected RCA option, so the rest are not
        // examined.
        do {
            if (!iterator.hasNext()) {
                return found;
            }
        } while (!hasRcaGuarantee((Insurance) iterator.next()));
        found = true;
        return found;
    }

    private static final boolean hasRcaGuarantee(Insurance insurance) {
        Object obj;
        Checks.checkParameter(insurance, "");
        // Only the first guarantee whose slug equals "rca" is used. Later guarantees with the same
        // slug are ignored.
        Iterator it = ((Iterable) (insurance.getGuarantees())).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            InsuranceGuarantee guarantee = (InsuranceGuarantee) obj;
            Checks.checkParameter(guarantee, "");
            if (Checks.areEqual((Object) guarantee.getSlug(), (Object) "rca")) {
                break;
            }
        }
        InsuranceGuarantee rcaGuarantee = (InsuranceGuarantee) obj;
        // When no slug matches, the loop leaves obj null and the result is false.
        if (rcaGuarantee != null) {
            return hasSelectedOptionType(rcaGuarantee);
        }
        return false;
    }

    public static final boolean hasSelectedOptionType(InsuranceGuarantee guarantee) {
        Checks.checkParameter(guarantee, "");
        Iterable selectedOptions = (Iterable) (guarantee.getSelectedOptions());
        boolean found = false;
        // The empty shortcut applies only to Collections. Any other Iterable reaches the loop,
        // which also gives false when there is nothing to iterate.
        if ((selectedOptions instanceof Collection) && ((Collection) selectedOptions).isEmpty()) {
            return false;
        }
        Iterator iterator = selectedOptions.iterator();
        do {
            if (!iterator.hasNext()) {
                return found;
            }
        } while (!GuaranteeTypes.isRcaType(((InsuranceGuarantee.SelectedOption) iterator.next()).getType_tKA2OZM()));
        found = true;
        return found;
    }

    /**
     * Same check as hasSelectedOptionType, but reads the option type from
     * SaveGuarantee.SelectedOption.
     */
    public static final boolean hasSelectedOptionTypeSave(SaveGuarantee guarantee) {
        Checks.checkParameter(guarantee, "");
        Iterable selectedOptions = (Iterable) (guarantee.getSelectedOptions());
        boolean found = false;
        if ((selectedOptions instanceof Collection) && ((Collection) selectedOptions).isEmpty()) {
            return false;
        }
        Iterator iterator = selectedOptions.iterator();
        do {
            if (!iterator.hasNext()) {
                return found;
            }
        } while (!GuaranteeTypes.isRcaType(((SaveGuarantee.SelectedOption) iterator.next()).getType_tKA2OZM()));
        found = true;
        return found;
    }
}
