/*
 * Passes the proxy's dispatchDisplayHint to getDrawableState first, then to
 * setIconSize.startPreview.
 */
package it.prima.feature.payment.braintree

private suspend fun setIconSize(braintreeProxy: BraintreeProxyImpl) {
    braintreeProxy.run {
        getDrawableState.GooglePayLifecycleObserver(dispatchDisplayHint)
        setIconSize.startPreview(dispatchDisplayHint)
    }
}
