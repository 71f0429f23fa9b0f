package o;

import java.util.List;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceFilter {
    /**
     * Returns the insurances kept from the given list.
     * Returns the insurances that pass this filter from the given list.
     * Returns the insurances that pass the filter from the given list.
     */
    List<Insurance> filter(List<Insurance> list);
}
