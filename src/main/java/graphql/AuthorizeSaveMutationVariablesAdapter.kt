/*
 * Writes the saveId and nonce inputs of AuthorizeSaveMutation as two named entries, each name
 * passed to writer.onActivityResized and then followed by its value through
 * o4d.onMessageChannelReady. Reading is refused with an exception.
 */
package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object AuthorizeSaveMutationVariablesAdapter : o7 {

    override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: Any) {
        write(writer, adapters, value as AuthorizeSaveMutation)
    }

    override fun extraCallback(reader: raa, adapters: p6c): Any {
        // The type only ever appears as mutation input, so no response parsing path exists for it.
        throw IllegalStateException("Input type used in output position")
    }

    @JvmStatic
    fun write(writer: dismiss, adapters: p6c, value: AuthorizeSaveMutation) {
        writer.onActivityResized("saveId")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.saveId)
        writer.onActivityResized("nonce")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, adapters, value.nonce)
    }
}
