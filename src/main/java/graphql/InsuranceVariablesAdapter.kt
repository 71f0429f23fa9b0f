/*
 * Serializes an InsuranceOperation's variables as a single insuranceId field. Reading always
 * throws IllegalStateException, so this adapter works only in the writing direction.
 */
package graphql

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object InsuranceVariablesAdapter:o7<InsuranceOperation> { override fun extraCallback(reader:raa , customScalarAdapters:p6c ):InsuranceOperation  = throw IllegalStateException("Input type used in output position") 


 override fun ICustomTabsCallback(writer:dismiss , customScalarAdapters:p6c , value:InsuranceOperation  ){
        writer.onActivityResized("insuranceId")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.insuranceId)
    }
}
