/*
 * Continues card verification in a single step with no suspension point. After rethrowing a
 * failure it was resumed with, it gives the activity, the verification request and the lookup
 * result to the Masterpass client's continueVerification. create copies both values into the new
 * instance that invoke runs.
 */
package o

internal class PostMessageContinuation(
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
        PaymentFlow.masterpassClient(flow)
            .continueVerification(PaymentFlow.activity(flow), verificationRequest, lookupResult)
        return getGlEsVersion
    }

    override fun invoke(completion: registerSessionCallback<in getGlEsVersion>): Any? {
        return (create(completion) as PostMessageContinuation).invokeSuspend(getGlEsVersion)
    }

    final override fun create(completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
        return PostMessageContinuation(flow, verificationRequest, lookupResult, completion)
            as registerSessionCallback<getGlEsVersion>
    }
}
