/*
 * Converts RawValueEnum values to and from JSON strings through their raw value. The untyped read
 * delegates to readValue, and write does the same as writeValue after a cast.
 */
package o

object SystemAppAdapter : Adapter {

    override fun read(reader: JsonReader3, context: AdapterContext): Any? {
        return readValue(reader, context)
    }

    @JvmStatic
    fun readValue(reader: JsonReader3, context: AdapterContext): RawValueEnum {
        // A null string fails the non-null assertion here instead of producing a null result.
        return RawValueEnum.fromRawValue(reader.nextString()!!)
    }

    override fun write(target: JsonValueWriter, context: AdapterContext, value: Any?) {
        val err = value as RawValueEnum
        target.writeString(err.rawValue())
    }

    @JvmStatic
    fun writeValue(target: JsonValueWriter, context: AdapterContext, value: RawValueEnum) {
        target.writeString(value.rawValue())
    }
}
