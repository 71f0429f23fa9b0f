/*
 * Writes a PipelineData value as one "saveId" string field taken from its layout; read always
 * throws, so this adapter only writes.
 */
package o

object LongPipelineStatelessOp : Adapter<PipelineData> {
    override fun write(writer: ResponseWriter, context: AdapterContext, value: PipelineData) {
        writer.name("saveId")
        Adapters.StringAdapter.write(writer, context, value.layout)
    }

    override fun read(reader: TokenReader, context: AdapterContext): PipelineData {
        throw IllegalStateException("Input type used in output position")
    }
}
