/*
 * Serializes a QualificationMasterDegree for output only: writing emits a single named field,
 * while reading always throws IllegalStateException.
 */
package o

object QualificationMasterDegreeserializer : Adapter<QualificationMasterDegree> {
    override fun write(writer: JsonWriter3, context: AdapterContext, value: QualificationMasterDegree) {
        writeValue(writer, context, value)
    }

    override fun read(reader: JsonReader3, context: AdapterContext): QualificationMasterDegree {
        throw IllegalStateException("Input type used in output position")
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter3, context: AdapterContext, value: QualificationMasterDegree) {
        writer.name("plateNumber")
        DefaultAdapters.valueAdapter.write(writer, context, value.degree)
    }
}
