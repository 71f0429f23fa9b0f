/*
 * Shows the 3-D Secure lookup dialog for a card verification in one step, with no suspension
 * point. It first registers a LookupErrorsNotifier, built from the flow, the verification request
 * and the lookup result, under "request_lookup_fragment" on the activity's fragment manager. Then
 * it shows ThreeDSecureLookupDialogFragment on that same manager. The companion's
 * resumeVerification skips the dialog and continues verification straight away through the
 * Masterpass client.
 */
package o

import it.prima.feature.payment.braintree.ThreeDSecureLookupDialogFragment

internal class LookupDialogContinuation(
    private var flow: PaymentFlow,
    private var verificationRequest: CardVerificationRequest,
    private var lookupResult: CardLookupResult,
    completion: registerSessionCallback<*>?
) : addChildSessionId(1, completion as registerSessionCallback<Any?>?),
    getStagedSessionErrorCode<registerSessionCallback<in getGlEsVersion>, Any?> {

    private var label = 0

    final override fun invokeSuspend(result: Any?): Any? {
        val suspended = isNotInCallRequired.COROUTINE_SUSPENDED
        if (result is isProfileable.onActivityResized) {
            throw result.ICustomTabsCallback
        }
        // The activity is used twice here: once for its fragment manager and once as an argument
        // of the registration.
        PaymentFlow.activity(flow).supportFragmentManager
            .extraCallbackWithResult(
                "request_lookup_fragment",
                PaymentFlow.activity(flow),
                LookupErrorsNotifier(flow, verificationRequest, lookupResult)
            )
        // The tag "three-d-secure-lookup-dialog" names the shown dialog within this fragment
        // manager.
        ThreeDSecureLookupDialogFragment()
            .extraCallback(PaymentFlow.activity(flow).supportFragmentManager, "three-d-secure-lookup-dialog")
        return getGlEsVersion
    }

    override fun invoke(completion: registerSessionCallback<in getGlEsVersion>): Any? {
        return (create(completion) as LookupDialogContinuation).invokeSuspend(getGlEsVersion)
    }

    final override fun create(completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
        return LookupDialogContinuation(flow, verificationRequest, lookupResult, completion)
            as registerSessionCallback<getGlEsVersion>
    }

    companion object {
        @JvmStatic
        fun resumeVerification(
            flow: PaymentFlow,
            verificationRequest: CardVerificationRequest,
            lookupResult: CardLookupResult
        ) {
            // Does the same work as the body of PostMessageContinuation but as a plain call,
            // without a coroutine.
            PaymentFlow.masterpassClient(flow)
                .continueVerification(PaymentFlow.activity(flow), verificationRequest, lookupResult)
        }
    }
}
