/*
 * Converts ReactivationInfo to and from JSON, handing its single date field to whatever adapter
 * the context supplies for DateTimeScalar.type.
 */
package app

import java.time.ZonedDateTime

object ReactivationAdapters {
    object Reactivation : Adapter<ReactivationInfo> {
        val fieldNames = listOf("reactivationDate")

        override fun fromJson(reader: JsonReader3, context: AdapterContext): ReactivationInfo {
            var reactivationDate: ZonedDateTime? = null

            while (true) {
                // Any result other than 0 stops reading, and a repeated reactivationDate keeps the
                // last value.
                when (reader.selectName(fieldNames)) {
                    0 -> reactivationDate =
                        context.adapterFor<ZonedDateTime>(DateTimeScalar.type)
                            .fromJson(reader, context)
                    else -> break
                }
            }
            // reactivationDate is required: if the name never appears, or the date adapter returns
            // null, the !! throws NullPointerException.
            return ReactivationInfo(
                reactivationDate = reactivationDate!!
            )
        }

        override fun toJson(writer: JsonWriter, context: AdapterContext, value: ReactivationInfo) {
            writer.name("reactivationDate")
            context.adapterFor<ZonedDateTime>(DateTimeScalar.type).toJson(
                writer,
                context,
                value.reactivationDate
            )
        }
    }
}
