/*
 * Writes TargetUsers as its raw string and reads it back through fromRawValue; a null string
 * throws at the !!.
 */
package o

object TargetUsersAdapter : Adapter<TargetUsers> {

    override fun toJson(
        writer: Sink,
        context: AdapterContext,
        value: TargetUsers
    ) {
        writer.value(value.rawValue)
    }

    override fun fromJson(
        reader: JsonReader3,
        context: AdapterContext
    ): TargetUsers {
        val rawValue = reader.nextString()!!
        return TargetUsers.fromRawValue(rawValue)
    }
}
