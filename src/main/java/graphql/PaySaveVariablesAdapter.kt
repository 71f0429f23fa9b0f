/*
 * Serializes a PaySaveOperation's variables as saveId followed by paymentNonce, each written as a
 * field name and then its value. Reading always throws IllegalStateException, so this adapter is
 * usable only for writing.
 */
package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object PaySaveVariablesAdapter:o7<PaySaveOperation> { override fun extraCallback(reader:raa , customScalarAdapters:p6c ):PaySaveOperation  = throw IllegalStateException("Input type used in output position") 


 override fun ICustomTabsCallback(writer:dismiss , customScalarAdapters:p6c , value:PaySaveOperation  ){
        writer.onActivityResized("saveId")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.saveId)
        writer.onActivityResized("paymentNonce")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.paymentNonce)
    }
}
