package o

import javax.inject.Inject
import shared.SyncCompletedStorage

/** Told when a sync of the user's insurances and saves has succeeded. */
interface SyncListener {
    fun onSuccess()
}

/** Remembers that the user's data has been synced on this device. */
class SyncCompletedListener @Inject constructor(private val storage: SyncCompletedStorage) : SyncListener {
    override fun onSuccess() {
        storage.setSyncCompleted()
    }
}
