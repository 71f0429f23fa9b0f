/*
 * Suspendable action in the Kotlin coroutine calling form, taking the Continuation that receives
 * Unit.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface SuspendingAction {
    Object execute(Continuation<? super Unit> continuation) throws Exception;
}
