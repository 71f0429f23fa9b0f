/*
 * A callback that turns a task's result into a follow-on task and may throw JSONException.
 */
package o;

import org.json.JSONException;

public interface Continuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws JSONException;
}
