/*
 * Serializes a PlateNumberInput as a plateNumber key taken from freeSeatsMessage and a birthDate
 * key taken from showLimitedSeatsMessage; reading is refused because the type is write-only.
 */
package app

import o.dismiss
import o.o4d
import o.o7
import o.p6c
import o.raa

object PlateNumberInputAdapter : o7<PlateNumberInput> {
    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: PlateNumberInput) {
        writer.onActivityResized("plateNumber")
        o4d.onMessageChannelReady.ICustomTabsCallback(writer, customScalarAdapters, value.freeSeatsMessage)
        writer.onActivityResized("birthDate")
        // birthDate goes through the date adapter that customScalarAdapters returns for
        // DateScalar.
        customScalarAdapters.onActivityResized(DateScalar.Companion.dateAdapter()).ICustomTabsCallback(writer, customScalarAdapters, value.showLimitedSeatsMessage)
    }

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): PlateNumberInput {
        throw IllegalStateException("Input type used in output position")
    }
}
