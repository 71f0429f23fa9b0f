package o;

import it.prima.feature.insurance.motor.model.Insurance;

/**
 * It maps an [Insurance] to an [InsuranceDetailAction].
 */
public interface InsuranceMapper {

    InsuranceDetailAction map(Insurance insurance);
}
