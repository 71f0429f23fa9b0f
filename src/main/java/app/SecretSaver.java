/*
 * Suspending save of a SecretString, whose Outcome carries either a Throwable or a Boolean.
 */
package app;

import common.Outcome;
import kotlin.coroutines.Continuation;

public interface SecretSaver {
    Object save(it.prima.secret.SecretString secretString, Continuation<? super Outcome<? extends Throwable, Boolean>> continuation);
}
