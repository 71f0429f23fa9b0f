/*
 * Serializes each element to bytes, rejects it when it exceeds the configured max item size, and
 * otherwise writes it to the writable file the orchestrator returns. The size check and the file
 * write run under a lock on this writer, so concurrent calls on the same writer do not interleave
 * their writes.
 */
package o

/**
 * Serializes items and writes them to the file provided by the orchestrator.
 * Items larger than the max item size are dropped.
 */
open class ItemFileWriter<T : Any>(var fileOrchestrator: FileOrchestrator, var serializer: Serializer<T>, var fileWriter: FileDataWriter<ByteArray>, var internalLogger: InternalLogger, val filePersistenceConfig: FilePersistenceConfig) :
    DataWriter<T> {
    final override fun write(element: T) {
        val jsonValue = SerializerUtils.serializeToByteArray(serializer, element, internalLogger)
        // A null serialization result skips the element entirely.
        jsonValue?.let { value ->
            synchronized(this) {
                if (value.size > filePersistenceConfig.maxItemSize) {
                    // drop item
                    internalLogger.log(
                        InternalLogger.Level.ERROR,
                        listOf(
                            InternalLogger.Target.USER,
                            InternalLogger.Target.TELEMETRY
                        ),
                        OversizedItemMessage(value.size, this@ItemFileWriter),
                        null,
                        false,
                        null
                    )
                    return@let
                }

                // When the orchestrator offers no writable file, the item is dropped without
                // logging.
                fileOrchestrator.getWritableFile(false)?.let {
                    fileWriter.writeData(it, value, false)
                }
            }
        }
    }

    companion object
}
