/*
 * Enrolls a card, then passes the enrollment on, as a resumable state machine. Case 0 builds a
 * CardEnrollmentRequest from the token, expiry and suffix and sends it. The send result then goes
 * either to PaymentFlow.sendToken with the EnrollmentResponse or to PaymentFlow.reportError with
 * the error. label holds the step the next resume belongs to, and invoke runs a fresh copy from
 * create starting at 0.
 */
package o

import it.prima.secret.SecretString
import java.time.YearMonth

internal class DateFormattingContinuation(
    private var flow: PaymentFlow,
    private var token: SecretString,
    private var expiry: YearMonth,
    private var suffix: String,
    private var verificationRequest: CardVerificationRequest,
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
                val request = CardEnrollmentRequest()
                val token = this.token
                val expiry = this.expiry
                val suffix = this.suffix
                request.setToken(token.value)
                // Month is sent as two digits.
                val month = String.format("%02d", expiry.monthValue)
                // For example, an expiry month of 3 is sent as "03" and month 11 as "11".
                request.setMonth(month)
                request.setYear(expiry.year.toString())
                request.setSuffix(suffix)
                request.setEnabled(true)
                val client = PaymentFlow.clientFor(flow)
                // Set before the call, so that a suspended send resumes this object in case 1 with
                // its result.
                label = 1
                outcome = client.send(request, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (outcome is isProfileable.onActivityResized) {
                    throw outcome.ICustomTabsCallback
                }
            }
            // Resumes after sendToken or reportError only rethrow a failure and finish.
            2, 3 -> {
                if (outcome is isProfileable.onActivityResized) {
                    throw outcome.ICustomTabsCallback
                }
                return getGlEsVersion
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached directly from case 0 when send did not suspend, or from case 1 after a resume.
        val sendResult = outcome as Outcome
        val currentFlow = flow
        val currentRequest = verificationRequest
        if (sendResult is Outcome.Success) {
            val enrollment = sendResult.value as EnrollmentResponse
            label = 2
            if (PaymentFlow.sendToken(currentFlow, enrollment, currentRequest, this) === suspended) {
                return suspended
            }
        } else {
            // An Outcome that is neither Success nor Failure throws the value built by
            // getKnownActivityEmbeddingCerts.
            if (sendResult !is Outcome.Failure) {
                throw getKnownActivityEmbeddingCerts()
            }
            // A Failure whose error is null is not reported and the run ends with getGlEsVersion.
            val error = sendResult.error as Exception?
            if (error != null) {
                label = 3
                if (PaymentFlow.reportError(currentFlow, error, this) === suspended) {
                    return suspended
                }
            }
        }
        return getGlEsVersion
    }

    override fun invoke(completion: registerSessionCallback<in getGlEsVersion>): Any? {
        return (create(completion) as DateFormattingContinuation).invokeSuspend(getGlEsVersion)
    }

    final override fun create(completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
        return DateFormattingContinuation(flow, token, expiry, suffix, verificationRequest, completion)
            as registerSessionCallback<getGlEsVersion>
    }
}
