/*
 * Turns a callback that reports readiness and an error into a resumed Boolean. An error is
 * reported wrapped in a RuntimeException and resumes with false; otherwise isReady is passed
 * through unchanged.
 */
package o

internal class UnminimizedCallback(
    continuation: registerSessionCallback<in Boolean>
) : setOriginatingUid<Boolean, Exception?, getGlEsVersion> {

    private val continuation: registerSessionCallback<Boolean> = continuation as registerSessionCallback<Boolean>

    override fun invoke(isReady: Boolean, error: Exception?): getGlEsVersion {
        if (error != null) {
            ErrorReporter.report(RuntimeException("Got a Braintree Google Pay error.", error))
            continuation.resumeWith(isProfileable.extraCallback(false))
        } else {
            continuation.resumeWith(isProfileable.extraCallback(isReady))
        }
        return getGlEsVersion
    }
}
