/*
 * Enqueues a unique WorkManager job per save id that uploads documents, and mirrors that job's
 * status into a per-id state flow. upload first clears earlier work and tracking through observe,
 * then builds the request and, on the dispatcher, begins the unique work, attaches tracking and
 * enqueues. Tracking turns the continuation's WorkInfo lists into Outcome values through
 * MappedProgressFlow and toResult, drops repeats, and hands each value to ProgressUpdater, which
 * calls emitState. A Success or Error state cancels the tracking job for that id.
 */
package o

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.workDataOf
import it.prima.feature.uploaddocuments.DocumentToUpload
import it.prima.feature.uploaddocuments.upload.SaveDocumentsUploadWorker
import it.prima.feature.uploaddocuments.upload.UploadDocuments
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@Singleton
class UploadDocumentsTracker @Inject constructor(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * One state flow per save id, created by progressFlow with null as its first value and written
     * by emitState.
     */
    private val progressFlows = mutableMapOf<String, MutableStateFlow<UploadState?>>()
    /**
     * Tracking coroutine per save id, stored by track and cancelled and dropped by cancelJob.
     */
    private val jobs = mutableMapOf<String, Job>()

    fun upload(
        saveId: String,
        documentsToUpload: List<DocumentToUpload>
    ) {
        // Cancels earlier unique work and the tracking job for this id before the new request is
        // built.
        observe(saveId)

        val uniqueWorkName = uploadKey(saveId)

        // The documents travel as one JSON string under "documents" next to "save_id". If the
        // expedited quota is used up, the request runs as ordinary work.
        val request = OneTimeWorkRequestBuilder<SaveDocumentsUploadWorker>()
            .setInputData(workDataOf(
                "save_id" to saveId,
                "documents" to Json.encodeToString(
                    ListSerializer(DocumentToUpload.serializer()),
                    documentsToUpload
                )
            ))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // REPLACE cancels unfinished work under the same name. track runs before enqueue, so the
        // job for this id is stored first.
        GlobalScope.launch(dispatcher) {
            WorkManagerProvider[context]
                .beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, listOf(request))
                .track(saveId)
                .enqueue()
        }
    }

    fun observe(saveId: String) {
        // The work is cancelled asynchronously on the dispatcher, while the tracking job is
        // cancelled at once on the calling thread.
        GlobalScope.launch(dispatcher) {
            WorkManagerProvider[context]
                .cancelUniqueWork(uploadKey(saveId))
        }

        cancelJob(saveId)
    }

    private fun cancelJob(saveId: String) {
        // Cancelling an id with no job does nothing. Removing the entry leaves room for the next
        // job that track stores.
        jobs[saveId]?.cancel()
        jobs.remove(saveId)
    }

    private fun progressFlow(saveId: String): MutableStateFlow<UploadState?> {
        // The first lookup for an id stores a new flow starting at null, so later calls return
        // that same instance.
        return progressFlows[saveId] ?: MutableStateFlow<UploadState?>(null).also {
            progressFlows[saveId] = it
        }
    }

    internal fun emitState(state: UploadState, saveId: String) {
        progressFlow(saveId).value = state

        // Terminal states stop collection, while Progress keeps it running.
        if (state is UploadState.Success || state is UploadState.Error) {
            cancelJob(saveId)
        }
    }

    private fun WorkContinuation.track(saveId: String): WorkContinuation {
        // distinctUntilChanged drops a value equal to the one before it, so a repeated identical
        // Progress reaches ProgressUpdater once.
        val progress = MappedProgressFlow(
            workInfosLiveData.asFlow()
        )
            .distinctUntilChanged()
            .onEach(ProgressUpdater(this@UploadDocumentsTracker, saveId)::update)
        // GlobalScope's context plus the dispatcher gives a job with no parent, which is stopped
        // through cancelJob.
        val job = CoroutineScope(GlobalScope.coroutineContext + dispatcher)
            .launch {
                progress.collect()
            }
        jobs[saveId] = job
        // Returning the same continuation lets upload chain enqueue after tracking.
        return this
    }

    companion object {

        /**
         * For saveId "42" this gives "it.prima.documents_upload|save_id:42". upload and observe
         * share it as the unique work name.
         */
        fun uploadKey(saveId: String) =
            "it.prima.documents_upload|save_id:$saveId"

        internal fun toResult(workInfo: WorkInfo?): Outcome<Unit, UploadState> {
            // An empty WorkInfo list arrives here as null through firstOrNull.
            if (workInfo == null) {
                return Outcome.Empty(Unit)
            }
            when (workInfo.state) {
                WorkInfo.State.BLOCKED -> {
                    // Do Nothing
                }
                WorkInfo.State.CANCELLED -> {
                    // Do Nothing
                }
                WorkInfo.State.ENQUEUED -> {
                    // Do Nothing
                }
                WorkInfo.State.FAILED -> {
                    val error = SaveDocumentsUploadWorker.errorOf(workInfo)
                    return Outcome.Value(UploadState.Error(error))
                }
                // Example: progress of 2 of 5 documents yields Value(Progress(2, 5)). Without
                // progress data, the state falls through to Empty.
                WorkInfo.State.RUNNING -> {
                    val progress = SaveDocumentsUploadWorker.progressOf(workInfo)
                    if (progress != null) {
                        return Outcome.Value(
                            UploadState.Progress(
                                uploadedDocumentsCount = progress.uploadedDocumentsCount,
                                totalDocumentsCount = progress.totalDocumentsCount
                            )
                        )
                    }
                }
                WorkInfo.State.SUCCEEDED -> {
                    return Outcome.Value(UploadState.Success)
                }
            }
            // BLOCKED, CANCELLED, ENQUEUED and RUNNING without progress all end here.
            return Outcome.Empty(Unit)
        }
    }

    sealed class UploadState {

        /**
         * Both counts are copied from the worker's progress data.
         */
        data class Progress(
            val uploadedDocumentsCount: Int,
            val totalDocumentsCount: Int
        ) : UploadState()
        object Success : UploadState()
        data class Error(val error: UploadDocuments.Error) : UploadState()
    }
}
