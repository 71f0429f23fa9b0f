/*
 * Reads and writes the one suspensionDate field of a SuspensionDate response object. The date
 * value itself is handled by the ZonedDateTime adapter registered for DateTimeScalar.
 */
package o

import java.time.ZonedDateTime

object SuspensionDateSerializers {
    object Serializer : ResponseFieldAdapter<SuspensionDate> {
        @JvmField
        val responseNames: List<String> = listOf("suspensionDate")

        override fun read(reader: ResponseJsonReader, scalarAdapters: ScalarAdapterRegistry): SuspensionDate {
            var date: ZonedDateTime? = null

            // Reads until the reader reports any field other than "suspensionDate"
            loop@while (true) {
                // selectName returns the field's index in responseNames, so 0 is the only field
                // this adapter knows.
                when (reader.selectName(responseNames)) {
                    0 -> date = scalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalar.type)
                        .read(reader, scalarAdapters)
                    else -> break@loop
                }
            }

            // If the field never appeared, date is still null and the !! throws
            // NullPointerException; if it appeared twice, the last value wins.
            return SuspensionDate(date!!)
        }

        override fun write(writer: ResponseJsonWriter, scalarAdapters: ScalarAdapterRegistry, value: SuspensionDate) {
            writer.name("suspensionDate")
            scalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalar.type)
                .write(writer, scalarAdapters, value.value)
        }
    }
}
