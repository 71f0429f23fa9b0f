/*
 * Passes the proxy's dispatchDisplayHint and the given result to
 * indexOfChild.GooglePayLifecycleObserver.
 */
package it.prima.feature.payment.braintree

import o.setFocusedView

private fun getSavePassword(braintreeProxy: BraintreeProxyImpl, result: setFocusedView) {
    with(braintreeProxy) {
        indexOfChild.GooglePayLifecycleObserver(
            dispatchDisplayHint,
            result,
        )
    }
}
