/*
 * Supplies a list of certificates on demand. invoke delegates to ICustomTabsCallback(), which
 * takes the certificate list from the second constructor argument's onActivityLayout source and a
 * value from the third argument. It hands both to the feature held by the first argument.
 */
package o

import java.security.cert.Certificate

internal class CertificateListProvider internal constructor(
    private val extraCallback: getBufferSizeInFrames,
    private val extraCallbackWithResult: getUnderrunCount,
    private val ICustomTabsCallback: getPlaybackRate
) : getPermissionGroupInfo(0), getCreatedMillis {

    override fun invoke(): Any? {
        return ICustomTabsCallback()
    }

    fun ICustomTabsCallback(): List<Certificate> {
        // The !! throws NullPointerException if onActivityResized has not been set on the first
        // constructor argument when the list is requested.
        val feature = extraCallback.onActivityResized!!
        return feature.extraCallbackWithResult(
            extraCallbackWithResult.onActivityLayout.onActivityLayout() as List<Certificate>,
            ICustomTabsCallback.ICustomTabsCallbackStub.extraCallbackWithResult_4
        )
    }
}
