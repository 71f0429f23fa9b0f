/*
 * Listener told when a request with a given id starts, and again when it finishes with its result.
 */
package o;

interface Callbacks {
    void onStart(Request<?> request, Id id);
    void onFinish(Request<?> request, Id id, Result<?> result);
}
