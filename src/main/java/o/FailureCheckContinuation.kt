/*
 * A one-step coroutine body that only rethrows a failure it is resumed with and otherwise returns
 * getGlEsVersion at once; invoke runs a fresh copy from create.
 */
package o

internal class FailureCheckContinuation(
    completion: registerSessionCallback<*>?
) : addChildSessionId(1, completion as registerSessionCallback<Any?>?),
    getStagedSessionErrorCode<registerSessionCallback<in getGlEsVersion>, Any?> {

    private var label = 0

    final override fun invokeSuspend(result: Any?): Any? {
        val suspended = isNotInCallRequired.COROUTINE_SUSPENDED
        // What is thrown is the failure's ICustomTabsCallback value, not the wrapper itself.
        if (result is isProfileable.onActivityResized) {
            throw result.ICustomTabsCallback
        }
        return getGlEsVersion
    }

    override fun invoke(completion: registerSessionCallback<in getGlEsVersion>): Any? {
        return (create(completion) as FailureCheckContinuation).invokeSuspend(getGlEsVersion)
    }

    final override fun create(completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
        return FailureCheckContinuation(completion) as registerSessionCallback<getGlEsVersion>
    }
}
