/*
 * Decodes a string token into an EnumValue, failing on a null token, and writes values back
 * through toValue().
 */
package app

object EnumValueAdapter : ResponseAdapter<EnumValue> {

    override fun decode(reader: TokenReader, context: AdapterContext): EnumValue = reader.nextString()!!
        .let(EnumValue.Companion::fromString)

    override fun bind(
        writer: ValueWriter,
        context: AdapterContext,
        value: EnumValue
    ): Unit = value.toValue().let(writer::write)
}
