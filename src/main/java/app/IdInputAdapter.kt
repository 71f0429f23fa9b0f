/*
 * Writes the object's id under the "id" field when serializing; reading this type throws, because
 * it is only meant for input positions.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object IdInputAdapter : o7<IdInput> {
    override fun extraCallback(reader: raa, customScalarAdapters: p6c): IdInput {
        error("Input type used in output position")
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: IdInput) {
        writer.onActivityResized("id")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.id)
    }
}
