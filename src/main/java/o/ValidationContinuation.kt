/*
 * Starts validation of a card verification result in a single step. After rethrowing a failure it
 * was resumed with, it hands the activity and viewLookupService to the flow's validation client
 * and returns getGlEsVersion without suspending. create copies flow and viewLookupService into the
 * new instance that invoke runs.
 */
package o

internal class ValidationContinuation(
    private var flow: PaymentFlow,
    private var viewLookupService: CardVerificationResult,
    completion: registerSessionCallback<*>?
) : addChildSessionId(1, completion as registerSessionCallback<Any?>?),
    getStagedSessionErrorCode<registerSessionCallback<in getGlEsVersion>, Any?> {

    private var label = 0

    final override fun invokeSuspend(result: Any?): Any? {
        val suspended = isNotInCallRequired.COROUTINE_SUSPENDED
        if (result is isProfileable.onActivityResized) {
            throw result.ICustomTabsCallback
        }
        PaymentFlow.validationClient(flow).validate(PaymentFlow.activity(flow), viewLookupService)
        return getGlEsVersion
    }

    override fun invoke(completion: registerSessionCallback<in getGlEsVersion>): Any? {
        return (create(completion) as ValidationContinuation).invokeSuspend(getGlEsVersion)
    }

    final override fun create(completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
        return ValidationContinuation(flow, viewLookupService, completion) as registerSessionCallback<getGlEsVersion>
    }
}
