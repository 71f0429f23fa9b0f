/*
 * Callback that delivers a clearSessionNumber result and an Exception in one call.
 */
package o;

public interface ResultCallback {
    void onResult(clearSessionNumber result, Exception exc);
}
