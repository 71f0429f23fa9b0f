/*
 * Converts a vehicle finitures query response between a field-by-field reader or writer and Kotlin
 * objects. The data adapter handles the "vehicleFinitures" list and passes each element to the
 * item adapter, which handles "code" and "name". Reading loops until the reader returns an index
 * outside the known names, then builds the result. Writing emits each field name followed by its
 * value, in list order.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object VehicleFinituresResponseAdapter {
    object DataAdapter : o7<VehicleFinituresQuery.Data> {
        /**
         * A name's position here is the index the reader returns, so 0 means "vehicleFinitures".
         */
        val fieldNames = listOf("vehicleFinitures")

        override fun extraCallback(reader: raa, customScalarAdapters: p6c): VehicleFinituresQuery.Data {
            var vehicleFinitures: List<VehicleFinituresQuery.VehicleFiniture>? = null
            while (true) {
                when (reader.ICustomTabsCallback(fieldNames)) {
                    0 -> vehicleFinitures = o4d.onActivityLayout(o4d.extraCallback(VehicleFinitureAdapter)).extraCallbackWithResult(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the list field never appeared, the variable is still null and the !! throws
            // instead of building partial data.
            return VehicleFinituresQuery.Data(vehicleFinitures!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: VehicleFinituresQuery.Data) {
            writer.onActivityResized("vehicleFinitures")
            o4d.onActivityLayout(o4d.extraCallback(VehicleFinitureAdapter)).onActivityLayout(writer, customScalarAdapters, value.vehicleFinitures)
        }
    }

    object VehicleFinitureAdapter : o7<VehicleFinituresQuery.VehicleFiniture> {
        val fieldNames = listOf("code", "name")
        override fun extraCallback(reader: raa, customScalarAdapters: p6c): VehicleFinituresQuery.VehicleFiniture {
            var _code: String? = null
            var _name: String? = null
            // Fields may arrive in either order because each index only sets its own variable; a
            // repeated field keeps the last value read.
            loop@ while (true) {
                when (reader.ICustomTabsCallback(fieldNames)) {
                    0 -> _code = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    1 -> _name = o4d.onMessageChannelReady.extraCallback(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required: if either was absent, the !! throws.
            return VehicleFinituresQuery.VehicleFiniture(_code!!, _name!!)
        }

        override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: VehicleFinituresQuery.VehicleFiniture) {
            writer.onActivityResized("code")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.code)
            writer.onActivityResized("name")
            o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.name)
        }
    }
}
