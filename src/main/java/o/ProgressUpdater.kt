/*
 * Forwards a present outcome value to the tracker for one save id, ignoring outcomes without a
 * value.
 */
package o

internal class ProgressUpdater(
    private val tracker: UploadDocumentsTracker,
    private val saveId: String
) {

    fun update(progressResult: Outcome<Unit, UploadDocumentsTracker.UploadState>) {
        val value = progressResult.valueOrNull() ?: return
        tracker.emitState(value, saveId)
    }
}
