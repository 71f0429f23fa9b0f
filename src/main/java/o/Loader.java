/*
 * Declares two continuation-taking loads, one plain and declaring Exception, one with a force
 * flag.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface Loader {
    Object load(Continuation<? super Unit> callback) throws Exception;
    Object load(boolean force, Continuation<? super Unit> callback);
}
