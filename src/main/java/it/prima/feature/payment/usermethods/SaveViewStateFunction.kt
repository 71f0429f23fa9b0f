/*
 * Wraps UserPaymentMethodsViewModel.saveViewState as a function that takes a ViewState and a
 * continuation, so it can be passed wherever that function type is expected.
 */
package it.prima.feature.payment.usermethods

import kotlin.coroutines.Continuation
import o.ViewState
import o.getAppMetadata
import o.loadBanner

/**
 * Reference to [UserPaymentMethodsViewModel.saveViewState], called as a two-argument
 * function that also receives a continuation.
 */
private class SaveViewStateFunction(viewModel: UserPaymentMethodsViewModel) :
        loadBanner(
            2,
            viewModel,
            UserPaymentMethodsViewModel::class.java,
            "saveViewState",
            "saveViewState(Lit/prima/feature/payment/usermethods/ViewState;)V",
            4
        ),
        (ViewState, Continuation<Unit>?) -> Any?,
        getAppMetadata
{

   // The continuation is never used; the call runs directly on the view model given at
   // construction, read back from receiver by a cast, and its result is returned as is.
   override fun invoke(viewState: ViewState, continuation: Continuation<Unit>?): Any? =
       (this.receiver as UserPaymentMethodsViewModel).saveViewState(viewState)
}
