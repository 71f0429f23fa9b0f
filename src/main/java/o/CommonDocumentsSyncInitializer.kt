package o

import javax.inject.Inject

/**
 * At the app's start, schedules the sync of the user's common documents.
 */
class CommonDocumentsSyncInitializer @Inject constructor(
    private val syncUserDataWorker: SyncUserDataWorker
) : AppInitializer {
    override fun initialize() {
        // scheduleSync enqueues on its own dispatcher, so the start isn't held up.
        syncUserDataWorker.scheduleSync()
    }
}
