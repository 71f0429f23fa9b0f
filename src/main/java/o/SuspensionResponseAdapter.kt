/*
 * Reads and writes SuspensionData as three JSON fields: suspensionDateLimit, daysSuspensionLimit
 * and maxSuspensionDays. The date goes through the context's adapter for DateTimeScalar, and the
 * two counts go through the int adapter.
 */
package o

internal object SuspensionResponseAdapter {
  object SuspensionAdapter : Adapter<SuspensionData> {
    val names = listOf("suspensionDateLimit", "daysSuspensionLimit", "maxSuspensionDays")

    override fun write(writer: JsonWriter, context: AdapterContext, value: SuspensionData) {
      writeSuspension(writer, context, value)
    }

    override fun read(reader: JsonReader3, context: AdapterContext): SuspensionData {
      return readSuspension(reader, context)
    }

    fun readSuspension(reader: JsonReader3, context: AdapterContext): SuspensionData {
      var dateLimit: java.time.ZonedDateTime? = null
      var daysLimit: Int? = null
      var maxDays: Int? = null
      // Fields may arrive in any order. Each selected index fills its variable, any other result
      // from selectName ends the loop, and a repeated key keeps the last value.
      while (true) {
        when (reader.selectName(names)) {
          // The scalar adapter's result is cast, so a value of any other type throws
          // ClassCastException.
          0 -> dateLimit = context.adapterFor(DateTimeScalar.scalarType()).read(reader, context) as java.time.ZonedDateTime
          1 -> daysLimit = Adapters.intAdapter.read(reader, context)
          2 -> maxDays = Adapters.intAdapter.read(reader, context)
          else -> break
        }
      }

      // All three fields are required, and any one that is missing makes its !! throw
      // NullPointerException.
      return SuspensionData(
          dateLimit = dateLimit!!,
          daysLimit = daysLimit!!,
          maxDays = maxDays!!,
      )
    }

    fun writeSuspension(writer: JsonWriter, context: AdapterContext, value: SuspensionData) {
      writer.name("suspensionDateLimit")
      context.adapterFor(DateTimeScalar.scalarType()).write(writer, context, value.dateLimit)
      writer.name("daysSuspensionLimit")
      Adapters.intAdapter.write(writer, context, value.daysLimit)
      writer.name("maxSuspensionDays")
      Adapters.intAdapter.write(writer, context, value.maxDays)
    }
  }
}
