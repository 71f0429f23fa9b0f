/*
 * Suspend-style function taking an input and a state, returning its output through a Continuation.
 */
package app;

import kotlin.coroutines.Continuation;

public interface StatefulFunction<Input, State, Output> {
    Object apply(Input input, State state, Continuation<? super Output> callback);
}
