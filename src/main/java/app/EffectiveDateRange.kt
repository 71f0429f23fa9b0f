/*
 * Converts the AllowedEffectiveDates pair between JSON and objects. Both bounds are read and
 * written through the DateTimeScalar adapter that the context supplies.
 */
package app

object EffectiveDateRange {
    object EffectiveDateAdapter : ResponseAdapter<AllowedEffectiveDates> {
        /**
         * A name's position in this list is the index that selectName returns, so 0 is the first
         * date and 1 the last. Reordering the list swaps the two fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("firstAllowedEffectiveDate", "lastAllowedEffectiveDate")

        override fun fromJson(reader: JsonReader3, context: AdapterContext): AllowedEffectiveDates {
            var firstAllowedEffectiveDate: java.time.ZonedDateTime? = null
            var lastAllowedEffectiveDate: java.time.ZonedDateTime? = null

            // The fields may arrive in any order. The loop ends at the first name not in
            // RESPONSE_NAMES, and both dates must have been read by then or the !! throws.
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                when (index) {
                    0 -> firstAllowedEffectiveDate = context.adapter(DateTimeScalar.Companion.adapter()).fromJson(reader, context) as java.time.ZonedDateTime?
                    1 -> lastAllowedEffectiveDate = context.adapter(DateTimeScalar.Companion.adapter()).fromJson(reader, context) as java.time.ZonedDateTime?
                    else -> return AllowedEffectiveDates(
                        firstAllowedEffectiveDate!!,
                        lastAllowedEffectiveDate!!
                    )
                }
            }
        }

        /**
         * Writes only the two name/value pairs, first then last, through the same scalar adapter
         * used for reading.
         */
        override fun toJson(
            writer: ResponseWriter,
            context: AdapterContext,
            value: AllowedEffectiveDates
        ) {
            writer.writeName("firstAllowedEffectiveDate")
            context.adapter(DateTimeScalar.Companion.adapter()).toJson(writer, context, value.first)
            writer.writeName("lastAllowedEffectiveDate")
            context.adapter(DateTimeScalar.Companion.adapter()).toJson(writer, context, value.last)
        }
    }
}
