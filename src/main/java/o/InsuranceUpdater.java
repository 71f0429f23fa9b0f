/*
 * Declares update, taking an Insurance and a callback typed for a V3ca of Failure or Success.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceUpdater {
    Object update(Insurance insurance, registerSessionCallback<? super V3ca<? extends Failure, ? extends Success>> continuation);
}
