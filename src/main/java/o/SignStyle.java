/*
 * Asynchronous contract that produces an Intent for an Insurance through the passed Continuation.
 */
package o;

import kotlin.coroutines.Continuation;

import android.content.Intent;

import it.prima.feature.insurance.motor.model.Insurance;

public interface SignStyle {
    Object getIntent(Insurance insurance, Continuation<? super Intent> continuation);
}
