/*
 * Converts between a JSON string and ScalarValue: reading parses the string, and writing emits
 * what serialize returns.
 */
package app

public object ScalarValueAdapter : Adapter<ScalarValue> {
    public override fun fromJson(reader: JsonReader3, context: AdapterContext): ScalarValue {
        val text: String = reader.nextString()!!
        return ScalarValue.parse(text)
    }

    public override fun toJson(writer: JsonWriter, context: AdapterContext, value: ScalarValue) {
        writer.value(value.serialize())
    }
}
