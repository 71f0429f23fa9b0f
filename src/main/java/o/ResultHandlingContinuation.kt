/*
 * Tokenizes through the Braintree client, routes the outcome, then waits for the flow to complete.
 * Case 0 starts tokenize and may suspend, and case 1 receives its result. Both paths then call
 * onSuccess with the MasterpassWalletAccount or onFailure with the error, and await completion.
 * The resume from that wait lands in case 2 and ends the run.
 */
package o

internal class ResultHandlingContinuation(
    private var flow: PaymentFlow,
    completion: registerSessionCallback<*>?
) : addChildSessionId(1, completion as registerSessionCallback<Any?>?),
    getStagedSessionErrorCode<registerSessionCallback<in getGlEsVersion>, Any?> {

    private var label = 0

    final override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = isNotInCallRequired.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (outcome is isProfileable.onActivityResized) {
                    throw outcome.ICustomTabsCallback
                }
                val client = PaymentFlow.braintreeClient(flow)
                // Set before tokenize, so a suspended call resumes in case 1 with the tokenize
                // result.
                label = 1
                outcome = client.tokenize(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (outcome is isProfileable.onActivityResized) {
                    throw outcome.ICustomTabsCallback
                }
            }
            2 -> {
                if (outcome is isProfileable.onActivityResized) {
                    throw outcome.ICustomTabsCallback
                }
                return getGlEsVersion
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // An Outcome other than Success or Failure throws. A Failure with a null error calls
        // neither handler but still waits for completion below.
        val tokenizeResult = outcome as Outcome
        val currentFlow = flow
        if (tokenizeResult is Outcome.Success) {
            PaymentFlow.onSuccess(currentFlow, tokenizeResult.value as MasterpassWalletAccount)
        } else {
            if (tokenizeResult !is Outcome.Failure) {
                throw getKnownActivityEmbeddingCerts()
            }
            val error = tokenizeResult.error as Exception?
            if (error != null) {
                PaymentFlow.onFailure(currentFlow, error)
            }
        }

        // Set before awaitCompletion so its resume goes to case 2 and does not handle the tokenize
        // result a second time.
        label = 2
        if (PaymentFlow.awaitCompletion(flow, this) === suspended) {
            return suspended
        }
        return getGlEsVersion
    }

    override fun invoke(completion: registerSessionCallback<in getGlEsVersion>): Any? {
        return (create(completion) as ResultHandlingContinuation).invokeSuspend(getGlEsVersion)
    }

    final override fun create(completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
        return ResultHandlingContinuation(flow, completion) as registerSessionCallback<getGlEsVersion>
    }
}
