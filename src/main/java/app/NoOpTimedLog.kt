/*
 * Discards every message but still exposes one value fixed at creation.
 */
package app

import o.clearLineNumber

internal object NoOpTimedLog : TimedLog {

    private val bytes = clearLineNumber.onActivityLayout()

    override fun lineBytes() = bytes

    override suspend fun onResized(s: String) {}

}
