/*
 * Holds the same mappers, serializer and logger as the item writer, but for SpanRecord, and
 * defines only an empty close.
 */
package core

internal class SpanRecordWriter(
    private val sdkCore: SdkCore,
    @JvmField internal var modelMapper: ModelMapper<SpanRecord, SpanModel>,
    @JvmField internal var eventMapper: EventMapper<SpanModel>,
    private val serializer: ModelSerializer<SpanModel>,
    private val internalLogger: InternalLogger
) : RecordWriter {
    companion object

    override fun close() {
    }
}
