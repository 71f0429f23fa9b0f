package o

/** Reads and writes [FirstStringEnum] as its raw string value. */
internal object FirstStringEnumAdapter : Adapter<FirstStringEnum> {
    /**
     * A null string throws NullPointerException here instead of reaching fromRawValue.
     */
    override fun fromJson(reader: JsonReader3, context: AdapterContext): FirstStringEnum = FirstStringEnum.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter3, context: AdapterContext, value: FirstStringEnum) = writer.writeString(value.rawValue)

}
