/*
 * Kotlin suspend-style call yielding an Intent array for a motor insurance.
 */
package o;

import kotlin.coroutines.Continuation;

import android.content.Intent;

public interface InsuranceValidator {
    Object intentsFor(it.prima.feature.insurance.motor.model.Insurance insurance, Continuation<? super Intent[]> continuation);
}
