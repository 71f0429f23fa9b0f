/*
 * Serializes a PolicyInput into the writer as a single insuranceId field, passing the same
 * scalarAdapters through.
 */
package o

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object PolicyInputRelay : o7<PolicyInput> {
    /**
     * Any attempt to read this type fails, so the relay only works in the writing direction.
     */
    override fun extraCallback(reader: raa, scalarAdapters: p6c): Nothing =
        throw IllegalStateException("Input type used in output position")

    override fun ICustomTabsCallback(writer: dismiss, scalarAdapters: p6c, data: PolicyInput) {
        writer.onActivityResized("insuranceId")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, scalarAdapters, data.insuranceId)
    }
}
