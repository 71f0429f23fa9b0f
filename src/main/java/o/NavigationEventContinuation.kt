/*
 * Waits for a readiness check and then lets the readiness handler act. Case 0 calls the readiness
 * checker with the activity and the flow's isReadinessRequired flag and may suspend. Case 1 is the
 * resume after that call. Both paths meet before handleReadiness, so the handler runs once per run
 * and only after the check has returned.
 */
package o

import android.content.Context

internal class NavigationEventContinuation(
    private var flow: PaymentFlow,
    completion: registerSessionCallback<*>?
) : addChildSessionId(1, completion as registerSessionCallback<Any?>?),
    getStagedSessionErrorCode<registerSessionCallback<in getGlEsVersion>, Any?> {

    private var label = 0

    final override fun invokeSuspend(result: Any?): Any? {
        val suspended = isNotInCallRequired.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is isProfileable.onActivityResized) {
                    throw result.ICustomTabsCallback
                }
                val checker = PaymentFlow.readinessChecker(flow)
                val context: Context = PaymentFlow.activity(flow)
                val isReadinessRequired = PaymentFlow.isReadinessRequired(flow)
                // Set before the call, so a suspended check resumes in case 1 instead of starting
                // the check again.
                label = 1
                if (checker.checkReadiness(context, isReadinessRequired, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is isProfileable.onActivityResized) {
                    throw result.ICustomTabsCallback
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // isReadinessRequired is read from the flow again here rather than reused from case 0, so
        // the handler sees the value current after any suspension.
        PaymentFlow.readinessHandler(flow)
            .handleReadiness(PaymentFlow.activity(flow), PaymentFlow.isReadinessRequired(flow))
        return getGlEsVersion
    }

    override fun invoke(completion: registerSessionCallback<in getGlEsVersion>): Any? {
        return (create(completion) as NavigationEventContinuation).invokeSuspend(getGlEsVersion)
    }

    final override fun create(completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
        return NavigationEventContinuation(flow, completion) as registerSessionCallback<getGlEsVersion>
    }
}
