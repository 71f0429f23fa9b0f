/*
 * Maps RawValueEnum to and from JSON through its raw string: it writes rawValue and turns a read
 * string back with fromRaw.
 */
package o

object RawValueEnumAdapter : JsonValueAdapter<RawValueEnum> {
    override fun write(writer: JsonOutput, adapters: ScalarAdapters, value: RawValueEnum) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonInput, adapters: ScalarAdapters): RawValueEnum {
        val raw = reader.nextString()!!
        return RawValueEnum.fromRaw(raw)
    }
}
