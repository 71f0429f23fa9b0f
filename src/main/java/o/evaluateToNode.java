/*
 * Declares one method that takes a boolean and a Kotlin Continuation and returns Object.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface evaluateToNode {
    Object extraCallbackWithResult(boolean value, Continuation<? super Unit> continuation);
}
