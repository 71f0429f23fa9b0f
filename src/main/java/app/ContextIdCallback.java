/*
 * Receives the outcome of a payment context id lookup: either an id or an exception.
 */
package app;

interface ContextIdCallback {
    void onResult(String paymentContextId, Exception exception);
}
