/*
 * Converts RawKind to and from its raw string token, through both the interface overrides and the
 * typed static helpers.
 */
package app

/** Reads and writes [RawKind] as its raw string value. */
object RawKindAdapter : ResponseAdapter {
    override fun write(writer: TokenWriter, context: AdapterContext, value: Any) {
        // The unchecked cast fails with ClassCastException for any value that is not a RawKind.
        writer.writeString((value as RawKind).rawValue)
    }

    override fun read(reader: TokenReader, context: AdapterContext): Any {
        return RawKind.fromRawValue(reader.nextString()!!)
    }

    @JvmStatic
    fun readValue(reader: TokenReader, context: AdapterContext): RawKind {
        // A null token throws NullPointerException; any other string is passed to fromRawValue
        // unchanged.
        return RawKind.fromRawValue(reader.nextString()!!)
    }

    @JvmStatic
    fun writeValue(writer: TokenWriter, context: AdapterContext, value: RawKind) {
        writer.writeString(value.rawValue)
    }
}
