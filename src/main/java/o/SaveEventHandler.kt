/*
 * Ignores all but batch events. A batch's summaries are saved through the repository, and only
 * then is the local store cleared.
 */
package o

import it.prima.feature.quotation.motor.save.model.SaveSummary

internal class SaveEventHandler @createLocalApprovalIntent constructor(private val repository: SaveRepository, private val store: SaveStore) : SaveEventListener {
    override suspend fun onSaveEvent(event: SaveEvent) {
        if (event !is SaveEvent.Batch) return
        repository.save(event.summaries)
        store.clear()
    }
}
