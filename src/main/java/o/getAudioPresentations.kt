/*
 * Declares a four-method interface with two list checks, a source check and a consumer. Its
 * companion holds a shared default implementation that accepts every input.
 */
package o

import java.io.EOFException

interface getAudioPresentations {
    fun extraCallback(id: List<refreshEntitlements>): Boolean
    fun onActivityLayout(records: List<refreshEntitlements>): Boolean

    @Throws(EOFException::class)
    fun extraCallback(source: selectRoute, bytesOfMessage: Int): Boolean
    fun onActivityLayout(columnFamily: setPattern)

    companion object extraCallbackWithResult {
        // @JvmField makes this default a static field for Java callers.
        @JvmField
        val onActivityResized: getAudioPresentations = extraCallback()

        private class extraCallback : getAudioPresentations {
            override fun extraCallback(id: List<refreshEntitlements>): Boolean = true

            override fun onActivityLayout(records: List<refreshEntitlements>): Boolean = true

            // Passes bytesOfMessage to source.onMessageChannelReady and then reports success.
            override fun extraCallback(source: selectRoute, bytesOfMessage: Int): Boolean {
                source.onMessageChannelReady(bytesOfMessage)
                return true
            }

            // The default ignores its argument.
            override fun onActivityLayout(columnFamily: setPattern) {}
        }
    }
}
