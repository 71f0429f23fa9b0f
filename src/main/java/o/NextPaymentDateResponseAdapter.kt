/*
 * Reads and writes a one-field JSON object whose "nextPaymentDate" holds a date, turning it into a
 * NextPaymentDate. The date is converted by the date custom scalar adapter fetched from the
 * AdapterContext. fromJson and toJson only forward to the public helpers readNextPaymentDate and
 * writeNextPaymentDate, which other code can call directly.
 */
package o

import java.time.LocalDate

object NextPaymentDateResponseAdapter {
    object NextPaymentDateAdapter : Adapter<NextPaymentDate> {
        private val responseNames =
            listOf("nextPaymentDate")

        override fun fromJson(
                reader: JsonReader3,
                customScalarAdapters: AdapterContext,
        ): NextPaymentDate {
            return readNextPaymentDate(reader,customScalarAdapters)
        }

        fun readNextPaymentDate(reader: JsonReader3,customScalarAdapters: AdapterContext):NextPaymentDate{
            var nextPaymentDate: LocalDate? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    // Parsing is done by whatever adapter the context returns for the date scalar.
                    0 -> nextPaymentDate =
                            customScalarAdapters.adapter(DateScalar.localDateAdapter())
                                    .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // This throws when "nextPaymentDate" was absent.
            return NextPaymentDate(nextPaymentDate!!)
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: AdapterContext,
                value: NextPaymentDate,
        ) {
            writeNextPaymentDate(writer,customScalarAdapters,value)
        }

        fun writeNextPaymentDate(writer: JsonWriter,customScalarAdapters: AdapterContext,value: NextPaymentDate){
            writer.name("nextPaymentDate")
            // The value is read from value.date but written under the key "nextPaymentDate", the
            // same name the reader selects.
            customScalarAdapters.adapter(DateScalar.localDateAdapter())
                    .toJson(writer, customScalarAdapters, value.date)
        }
    }
}
