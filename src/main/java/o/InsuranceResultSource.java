/*
 * Declares finding an insurance by string key, resuming with a Throwable failure or the insurance.
 */
package o;

import kotlin.coroutines.Continuation;

import common.Result;

import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceResultSource {
    Object findInsurance(String str, Continuation<? super Result<? extends Throwable, Insurance>> callback);
}
