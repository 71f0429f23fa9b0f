/*
 * Turns SpanItems into UTF-8 bytes and writes each as a BatchEvent through the tracing feature's
 * write context. For each item, modelMapper builds the model, eventMapper may drop it by returning
 * null, the serializer may also return null to skip it, and the write happens under this writer's
 * lock.
 */
package core

import java.util.Locale

internal class SpanItemWriter(
    private val sdkCore: SdkCore,
    @JvmField internal var modelMapper: ModelMapper<SpanItem, SpanModel>,
    @JvmField internal var eventMapper: EventMapper<SpanModel>,
    private val serializer: ModelSerializer<SpanModel>,
    private val internalLogger: InternalLogger
) : ItemWriter {
    override fun write(items: List<SpanItem>) {
        // When no tracing feature is registered, the whole list is skipped silently.
        sdkCore.getFeature("tracing")?.withWriteContext(false) { context, batchWriter ->
            items.forEach { item ->
                writeItem(context, batchWriter, item)
            }
        }
    }

    // Maps, serializes and writes a single item; serialization failures are logged instead of thrown.
    private fun writeItem(
        context: SdkContext,
        batchWriter: EventBatchWriter,
        item: SpanItem
    ) {
        // This runs outside the try, so a mapper exception escapes write and the remaining items
        // are not written.
        val model = modelMapper.map(context, item)
        val mapped = eventMapper.map(model) ?: return
        try {
            val serialized = serializer.serialize(context, mapped) ?: return
            val data = serialized.toByteArray(Charsets.UTF_8)
            // Holding this writer's monitor makes concurrent write calls reach batchWriter one at
            // a time.
            synchronized(this) {
                batchWriter.write(BatchEvent(data), EventType.DEFAULT)
            }
        } catch (e: Throwable) {
            internalLogger.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
                { String.format(Locale.US, "Error serializing %s model", mapped.javaClass.simpleName) },
                e,
                false,
                null
            )
        }
    }

    override fun close() {
    }

    companion object
}
