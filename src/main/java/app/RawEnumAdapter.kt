/*
 * Maps RawEnum to and from one string token; the untyped interface methods and the typed static
 * helpers convert the same way.
 */
package app

/** Reads and writes [RawEnum] as its raw string value. */
object RawEnumAdapter : ResponseAdapter {
    override fun write(writer: TokenWriter, context: AdapterContext, value: Any) {
        // Throws ClassCastException if value is not a RawEnum.
        writer.writeString((value as RawEnum).rawValue)
    }

    override fun read(reader: TokenReader, context: AdapterContext): Any {
        // A null token throws NullPointerException via !! before fromRawValue runs.
        return RawEnum.fromRawValue(reader.nextString()!!)
    }

    @JvmStatic
    fun readValue(reader: TokenReader, context: AdapterContext): RawEnum {
        return RawEnum.fromRawValue(reader.nextString()!!)
    }

    @JvmStatic
    fun writeValue(writer: TokenWriter, context: AdapterContext, value: RawEnum) {
        writer.writeString(value.rawValue)
    }
}
