/*
 * Writes FreezePeriodsData as its single freezePeriods field through Adapters.periodsAdapter.
 */
package app

object FreezePeriodsAdapter : ResponseAdapter<FreezePeriodsData> {
    override fun fromJson(reader: JsonReader3, context: AdapterContext): FreezePeriodsData {
        // Reading always fails because this type is only ever sent as input.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: ResponseWriter,
        context: AdapterContext,
        value: FreezePeriodsData
    ) {
        writer.writeName("freezePeriods")
        Adapters.periodsAdapter.toJson(writer, context, value.freezePeriods)
    }
}
