/*
 * Declares two deletions in Kotlin's suspend calling form, each with a Continuation parameter and
 * an Object result.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface PaymentMethodSource {
    Object deleteByToken(String token, Continuation<? super Unit> continuation) throws Exception;

    Object deleteAll(Continuation<? super Unit> continuation) throws Exception;
}
