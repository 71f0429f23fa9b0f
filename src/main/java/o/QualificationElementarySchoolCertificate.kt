/*
 * Writes an input object under the field name input for request variables, and refuses to read
 * because this value is only ever sent.
 */
package o

object QualificationElementarySchoolCertificate : Adapter<Placeserializer> {
    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): Placeserializer {
        // Any attempt to parse a response with this adapter fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Placeserializer) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Placeserializer) {
        writer.name("input")
        Adapters.obj(InputAdapter).toJson(writer, customScalarAdapters, value.input)
    }
}
