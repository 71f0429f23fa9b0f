/*
 * Serializes variables holding a number by writing value.number under the field name input through
 * NumberAdapter, and rejects parsing.
 */
package o

object QualificationElementarySchoolCertificateserializer : Adapter<AddressNumber> {
    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): AddressNumber {
        // Reading is never supported, so this call always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressNumber) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressNumber) {
        writer.name("input")
        Adapters.obj(NumberAdapter).toJson(writer, customScalarAdapters, value.number)
    }
}
