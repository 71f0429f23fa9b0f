/*
 * Declares a single fetch that takes a Kotlin continuation and returns Object.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface Fetcher {
    Object fetch(Continuation<? super Unit> callback);
}
