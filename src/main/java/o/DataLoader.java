/*
 * Suspend-style contract: load reads from a Source and completes through the given continuation
 * with Unit.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface DataLoader {
    Object load(Source source, Continuation<? super Unit> continuation);
}
