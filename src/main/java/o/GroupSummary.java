/*
 * Declares one suspend-style handler that takes a secret string and completes with either a
 * Throwable or Unit.
 */
package o;

import kotlin.Unit;

import common.Result;
import kotlin.coroutines.Continuation;

import it.prima.secret.SecretString;

public interface GroupSummary {
    Object handle(SecretString secret, Continuation<? super Result<? extends Throwable, Unit>> callback);
}
