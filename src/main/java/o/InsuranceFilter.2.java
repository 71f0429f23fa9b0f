package o;

import it.prima.feature.insurance.motor.model.Insurance;
import java.util.List;

/**
 * Returns the insurances that pass this filter from the given list.
 */
public interface InsuranceFilter {
    List<Insurance> filter(List<Insurance> list);
}
