/*
 * Turns a response string into a RawStringValue via fromRawValue and writes rawValue() back as one
 * JSON value.
 */
package app

object RawStringValueAdapter : FieldAdapter<RawStringValue> {

  override fun fromJson(reader: ResponseReader, context: ScalarAdapters) : RawStringValue {
    val rawValue = reader.nextString()!!
    return RawStringValue.fromRawValue(rawValue)
  }

  override fun toJson(writer: ResponseWriter, context: ScalarAdapters, value: RawStringValue) {
      writer.value(value.rawValue())
  }
}
