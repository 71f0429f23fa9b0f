package o

/** Reads and writes [SecondStringEnum] as its raw string value. */
internal object SecondStringEnumAdapter : Adapter<SecondStringEnum> {
    /**
     * A null token fails with NullPointerException, so fromRawValue only ever receives a non-null
     * string.
     */
    override fun fromJson(reader: JsonReader3, context: AdapterContext): SecondStringEnum = SecondStringEnum.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter3, context: AdapterContext, value: SecondStringEnum) = writer.writeString(value.rawValue)

}
