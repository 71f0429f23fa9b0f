/*
 * Writes RawOption as its raw string value and parses it back; write and writeValue, like read and
 * readValue, differ only in typing.
 */
package app

/** Reads and writes [RawOption] as its raw string value. */
object RawOptionAdapter : ResponseAdapter {
    override fun write(writer: TokenWriter, context: AdapterContext, value: Any) {
        // Casting throws ClassCastException when value is not a RawOption.
        writer.writeString((value as RawOption).rawValue)
    }

    override fun read(reader: TokenReader, context: AdapterContext): Any {
        return RawOption.fromRawValue(reader.nextString()!!)
    }

    @JvmStatic
    fun readValue(reader: TokenReader, context: AdapterContext): RawOption {
        // !! rejects a null token with NullPointerException.
        return RawOption.fromRawValue(reader.nextString()!!)
    }

    @JvmStatic
    fun writeValue(writer: TokenWriter, context: AdapterContext, value: RawOption) {
        writer.writeString(value.rawValue)
    }
}
