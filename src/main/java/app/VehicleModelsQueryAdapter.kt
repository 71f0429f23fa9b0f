/*
 * Reads and writes the vehicle models query result. VehicleModels handles the outer object, whose
 * vehicleModels key holds a list that is read and written element by element through CodeName.
 * Each reader loops, asking the reader to match the next key against RESPONSE_NAMES and using the
 * returned index to pick the field to fill.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object VehicleModelsQueryAdapter {
    object CodeName : o7<VehicleModelsQuery.CodeNameResult> {
        // JSON keys in the order matched by the reader
        @JvmField
        var RESPONSE_NAMES: List<String> = listOf("code", "name")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): VehicleModelsQuery.CodeNameResult {
            var code: String? = null
            var name: String? = null
            while (true) {
                // Index 0 fills code, 1 fills name, and any other index ends the loop and builds
                // the result; a repeated key overwrites the earlier value.
                val selectName = reader.ICustomTabsCallback(RESPONSE_NAMES)
                if (selectName != 0) {
                    if (selectName != 1) {
                        // Throws NullPointerException if either key never appeared, so an object
                        // holding only code fails here.
                        return VehicleModelsQuery.CodeNameResult(code!!, name!!)
                    }
                    name = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                } else {
                    code = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                }
            }
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: VehicleModelsQuery.CodeNameResult) {
            writer.onActivityResized("code")
            // code is written from vehicleCode and name from model.
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.vehicleCode)
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.model)
        }
    }

    object VehicleModels : o7<VehicleModelsQuery.VehicleModelsResult> {
        @JvmField
        var RESPONSE_NAMES: List<String> = listOf("vehicleModels")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): VehicleModelsQuery.VehicleModelsResult {
            var vehicleModels: List<VehicleModelsQuery.CodeNameResult>? = null
            while (reader.ICustomTabsCallback(RESPONSE_NAMES) == 0) {
                vehicleModels = o4d.onActivityLayout(o4d.extraCallback(CodeName)).extraCallbackWithResult(reader, customScalarAdapters)
            }
            // Throws NullPointerException when vehicleModels was never read.
            return VehicleModelsQuery.VehicleModelsResult(vehicleModels!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: VehicleModelsQuery.VehicleModelsResult) {
            writer.onActivityResized("vehicleModels")
            o4d.onActivityLayout(o4d.extraCallback(CodeName)).onActivityLayout(writer, customScalarAdapters, value.vehicleModels)
        }
    }
}
