/*
 * Takes a motor Insurance and a callback typed for Result values of Ack or Outcome.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceHandler {
    Object handle(Insurance insurance, Callback<? super Result<? extends Ack, ? extends Outcome>> callback);
}
