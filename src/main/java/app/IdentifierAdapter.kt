/*
 * Converts Identifier values to and from JSON strings through Identifier.fromString and asString;
 * a null from nextString fails the non-null assertion.
 */
package app

object IdentifierAdapter : ResponseAdapter<Identifier> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Identifier {
    val string = reader.nextString()!!
    return Identifier.fromString(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Identifier,
  ) {
    writer.value(value.asString())
  }
}
