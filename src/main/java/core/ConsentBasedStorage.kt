/*
 * Routes each write to one of two lazily built batch stores, or to a NoOpBatchStore, based on the
 * consent state carried in its WriteContext. All writes and consent migrations run as tasks on the
 * shared executor, not on the caller's thread. The instance registers itself with the consent
 * provider at construction, so every consent change submits a DataMigrationTask. Batch
 * confirmations touch only the store used for granted consent.
 */
package core

import java.util.concurrent.ExecutorService

class ConsentBasedStorage(
    val tag: String?,
    val label: String,
    val factory: BatchStore.Factory,
    private val executor: ExecutorService,
    private val reporter: Logger,
    val settings: StorageSettings,
    defaults: ConsentProvider
) : Storage,
    ConsentListener {

    /**
     * Built by the factory on first access, so no store exists until a granted-consent write or a
     * batch call first needs one.
     */
    private val primary = lazy {
        val factory = factory
        val tag = tag
        val label = label
        val name = ConsentState.GRANTED
        val priority = settings.priority
        val timeout = settings.timeout
        factory.create()
    }

    private val secondary = lazy {
        val factory = factory
        val tag = tag
        val label = label
        val name = ConsentState.PENDING
        val priority = settings.priority
        val timeout = settings.timeout
        factory.create()
    }

    /**
     * Chosen for writes whose consent is NOT_GRANTED.
     */
    private val defaultValue: BatchStore = NoOpBatchStore()

    init {
        // Registered in init, so consent changes are delivered from the moment the object exists.
        defaults.registerListener(this)
    }

    override fun write(
        context: WriteContext,
        forceNew: Boolean,
        callback: (RecordWriter) -> Unit
    ) {
        // Picks the store that matches the current consent state.
        val name = when (context.consent) {
            ConsentState.GRANTED -> primary.value

            ConsentState.PENDING -> secondary.value

            ConsentState.NOT_GRANTED -> defaultValue
        }

        // The callback runs later on the executor with the chosen store, so this method returns
        // before anything is written.
        ExecutorUtils.submitSafe(
            executor,
            "Data write", reporter, DataWriteTask(callback, name)
        )
    }

    override fun confirmBatchRead(
        handle: BatchHandle,
        info: BatchInfo,
        delete: Boolean
    ) {
        // Deletes the batch by its id when delete is true, otherwise releases it; both act on the
        // granted-consent store.
        if (delete) {
            primary.value.delete(handle.id)
        } else {
            primary.value.release(handle.id)
        }
    }

    override fun onConsentUpdated(
        previous: ConsentState,
        current: ConsentState
    ) {
        ExecutorUtils.submitSafe(
            executor,
            "Data migration", reporter,
            DataMigrationTask(previous, current, this)
        )
    }

    override fun readNextBatch(): Batch? {
        primary.value
        return null
    }

    /**
     * Passes each record and its metadata to the wrapped store and returns that store's result.
     */
    private class NameChecker(private val name: BatchStore) :
        RecordWriter {

        override fun write(
            record: RawRecord,
            metadata: RecordMetadata
        ): Boolean {
            return name.write(record, metadata)
        }
    }
}
