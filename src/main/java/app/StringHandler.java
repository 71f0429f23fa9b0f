/*
 * Takes one string in the JVM form of a Kotlin suspend function returning Unit.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StringHandler {
    Object handle(String value, Continuation<? super Unit> callback) throws Exception;
}
