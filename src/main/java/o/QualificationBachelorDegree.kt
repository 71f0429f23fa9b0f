/*
 * Writes an InputContainer as a JSON field named input, passing its value through the wrapped
 * InputFieldAdapter. Reading one back always throws.
 */
package o

object QualificationBachelorDegree : Adapter<InputContainer> {
    override fun serialize(writer: JsonWriter, context: AdapterContext, value: InputContainer) {
        writer.name("input")
        wrapAdapter(InputFieldAdapter).serialize(writer, context, value.input)
    }

    override fun deserialize(reader: JsonReader, context: AdapterContext): InputContainer {
        throw IllegalStateException("Input type used in output position")
    }
}
