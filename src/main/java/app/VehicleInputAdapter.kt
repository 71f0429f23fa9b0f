/*
 * Serializes a VehicleInput: vehicleType from penalty via VehicleTypeAdapter, modelCode from
 * trafficLineId, and registrationDate from showLimitedSeatsMessage through the DateScalar adapter;
 * reading always throws.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.p8
import o.raa

object VehicleInputAdapter : o7<VehicleInput> {
    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: VehicleInput) {
        writer.onActivityResized("vehicleType")
        VehicleTypeAdapter.write(writer, customScalarAdapters, value.penalty)
        writer.onActivityResized("modelCode")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.trafficLineId)
        // registrationDate, key included, is written only when showLimitedSeatsMessage is a
        // p8.extraCallback instance; any other value omits it entirely.
        if (value.showLimitedSeatsMessage is p8.extraCallback) {
            writer.onActivityResized("registrationDate")
            o4d.ICustomTabsCallback(o4d.extraCallbackWithResult(customScalarAdapters.onActivityResized(DateScalar.Companion.dateAdapter()))).onActivityLayout(writer, customScalarAdapters, value.showLimitedSeatsMessage)
        }
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): VehicleInput {
        throw IllegalStateException("Input type used in output position")
    }
}
