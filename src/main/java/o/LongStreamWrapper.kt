/*
 * Writes InsuranceData as one "insuranceId" string field; read always throws
 * IllegalStateException, so this adapter only writes.
 */
package o

object LongStreamWrapper : Adapter<InsuranceData> {
    override fun write(writer: ResponseWriter, context: AdapterContext, value: InsuranceData) {
        writer.name("insuranceId")
        Adapters.StringAdapter.write(writer, context, value.insuranceId)
    }

    override fun read(reader: TokenReader, context: AdapterContext): InsuranceData {
        throw IllegalStateException("Input type used in output position")
    }

}
