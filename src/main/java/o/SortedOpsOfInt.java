/*
 * Suspending action that completes with Unit through a Kotlin continuation and is declared to
 * throw Exception.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SortedOpsOfInt {
    Object extraCallback(Continuation<? super Unit> callback) throws Exception;
}
