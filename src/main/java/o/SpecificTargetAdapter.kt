/*
 * Writes SpecificTarget as its raw string and reads it back through fromRawValue; a null string
 * throws at the !!.
 */
package o

object SpecificTargetAdapter : Adapter<SpecificTarget> {

    override fun toJson(
        writer: Sink,
        context: AdapterContext,
        value: SpecificTarget
    ) {
        writer.value(value.rawValue)
    }

    override fun fromJson(
        reader: JsonReader3,
        context: AdapterContext
    ): SpecificTarget {
        val rawValue = reader.nextString()!!
        return SpecificTarget.fromRawValue(rawValue)
    }
}
