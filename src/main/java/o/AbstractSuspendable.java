/*
 * Contract for a task run through a Kotlin continuation that reports whether it finished and its
 * result.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public abstract class AbstractSuspendable {
    public abstract Object execute(Continuation<? super Unit> continuation);

    public abstract boolean isDone();

    public abstract Object getResult();
}
