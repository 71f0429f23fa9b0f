/*
 * Uploads the documents of one save as background work, reporting progress through WorkManager
 * progress data and ending with an optional result notification. The input data carries a
 * "save_id" string and a JSON-encoded document list, both read lazily on first use. doWork passes
 * them to the injected upload call and counts uploads through a callback. It then maps the
 * returned common.Result to a WorkManager success or to a failure with a JSON-encoded error. The
 * companion lets observers decode that progress and error from a WorkInfo.
 */
package it.prima.feature.uploaddocuments.upload

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import common.NotificationBuilder
import o.NotificationCategory as NotificationChannelType
import o.NotificationPoster
import javax.inject.Provider as ValueProvider
import it.prima.R
import it.prima.feature.uploaddocuments.DocumentToUpload
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class SaveDocumentsUploadWorker(
    private val documents: UploadDocuments,
    private val notificationBuilder: NotificationBuilder,
    private val notificationPoster: NotificationPoster,
    private val notificationsEnabled: ValueProvider<Boolean>,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * A missing "save_id" key makes the first read throw IllegalStateException inside doWork or
     * getForegroundInfo.
     */
    private val saveId: String by lazy {
        checkNotNull(inputData.getString("save_id"))
    }

    /**
     * A missing "documents" key or malformed JSON throws on first access, which happens at the top
     * of doWork.
     */
    private val documentsList: List<DocumentToUpload> by lazy {
        checkNotNull(inputData.getString("documents"))
            .let { Json.decodeFromString(it) }
    }

    override suspend fun doWork(): Result {
        Timber.d("SaveDocumentsUploadWorker#doWork")
        // An empty list still returns success, so the work ends without a failure error; the
        // problem is only logged.
        if (documentsList.isEmpty()) {
            Timber.e(IllegalStateException("No documents to upload."))
            return Result.success()
        }
        val saveId = saveId
        // Clears a result notification left by an earlier run for the same save id, since result
        // notifications share this id.
        notificationPoster.cancel(NotificationId(saveId, isInProgress = false).hashCode())
        // The counter is shared with the upload callback, and incrementAndGet gives each call its
        // own new count.
        val uploadedCount = AtomicInteger(0)
        // Observers see 0 of N before the first document is sent.
        setProgress(progressData(uploadedCount = 0, documentsList.size))
        // CancellationException is rethrown in getOrElse so that stopping the work still cancels
        // the coroutine instead of reporting an Unknown failure.
        val result = runCatching {
            // The count for the last document is not published: with 3 documents progress shows
            // 1/3 and 2/3, then the work result follows.
            documents(
                documentsSlug = saveId,
                documentsToUpload = documentsList,
                onDocumentUploaded = {
                    val newCount = uploadedCount.incrementAndGet()
                    if (newCount != documentsList.size)
                        setProgress(progressData(newCount, totalCount = documentsList.size))
                }
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            Timber.e(IllegalStateException("The upload documents failed with an unhandled error.", throwable))
            // Any other exception thrown by the upload becomes Unknown. Unknown gets a retry action
            // that resends the whole document list.
            common.Result.Failure(UploadDocuments.Error.Unknown)
        }
        return when (result) {
            is common.Result.Success -> {
                Timber.d("Documents uploaded successfully.")
                // The provider is read when the work finishes; if it gives false, no notification
                // is posted but the work result is unchanged.
                if (notificationsEnabled.get()) {
                    val notification = notificationBuilder.buildResult(
                        channelType = NotificationChannelType.INSURANCE_EVENTS,
                        title = applicationContext.getString(R.string.upload_documents_notification_title),
                        body = applicationContext.getString(R.string.upload_documents_notification_success_body),
                        recoveryAction = null
                    )
                    val notificationId = NotificationId(saveId, isInProgress = false)
                    // Posting also needs the poster to report itself enabled.
                    if (notificationPoster.isEnabled)
                        notificationPoster.post(notificationId.hashCode(), notification)
                }
                Result.success()
            }
            is common.Result.Failure -> {
                Timber.e(RuntimeException("Failed to upload the documents. Error ${result.error}."))
                if (notificationsEnabled.get()) {
                    // PreProcessing errors get no retry. Upload errors retry only their
                    // failedDocuments, and Unknown retries the whole list. A random request code
                    // keeps each PendingIntent separate from earlier ones with other extras, and
                    // FLAG_ONE_SHOT limits it to one use.
                    val notification = notificationBuilder.buildResult(
                        channelType = NotificationChannelType.INSURANCE_EVENTS,
                        title = applicationContext.getString(R.string.upload_documents_notification_title),
                        body = applicationContext.getString(R.string.upload_documents_notification_error_body),
                        recoveryAction = when (result.error) {
                            is UploadDocuments.Error.PreProcessing -> null
                            is UploadDocuments.Error.Upload,
                            UploadDocuments.Error.Unknown ->
                                NotificationCompat.Action(
                                    null,
                                    applicationContext.getString(R.string.action_retry),
                                    PendingIntent.getBroadcast(
                                        applicationContext,
                                        UUID.randomUUID().hashCode(),
                                        SaveUploadRetryReceiver.createRetryIntent(
                                            context = applicationContext,
                                            saveId = saveId,
                                            documents = (result.error as? UploadDocuments.Error.Upload)
                                                ?.let { it.failedDocuments }
                                                ?: documentsList
                                        ),
                                        pendingIntentFlags or PendingIntent.FLAG_ONE_SHOT
                                    )
                                )
                        }
                    )
                    val notificationId = NotificationId(saveId, isInProgress = false)
                    if (notificationPoster.isEnabled)
                        notificationPoster.post(notificationId.hashCode(), notification)
                }
                // The error is stored under "error" in the output data, where errorOf reads it
                // back.
                Result.failure(errorData(result.error))
            }
        }
    }

    /**
     * The same ForegroundInfo is returned on every call, because it is built only once.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo = foregroundInfo

    private val foregroundInfo: ForegroundInfo by lazy {
        // isInProgress = true makes a NotificationId different from the result one, so the
        // progress notification normally gets a separate id.
        ForegroundInfo(
            NotificationId(saveId, isInProgress = true).hashCode(),
            notificationBuilder.buildProgress(
                channelType = NotificationChannelType.INSURANCE_EVENTS,
                title = applicationContext.getString(R.string.upload_documents_notification_title),
                body = applicationContext.getString(R.string.upload_documents_notification_body)
            )
        )
    }

    /**
     * Represents the notification identifier. It differs from the worker's identifier.
     */
    private data class NotificationId(
        private val saveId: String,
        private val isInProgress: Boolean
    )

    /**
     * Stored as a JSON string under the "progress" key, not as separate Data fields.
     */
    @Serializable
    data class Progress(
        val uploadedDocumentsCount: Int,
        val totalDocumentsCount: Int
    )

    companion object {

        /**
         * Returns null when no progress has been set, for example before doWork publishes its
         * first value.
         */
        fun progressOf(workInfo: WorkInfo): Progress? =
            workInfo.progress.getString("progress")?.let {
                Json.decodeFromString(it)
            }

        /**
         * Throws IllegalStateException unless the work is FAILED, and also throws if the output
         * data has no "error" entry.
         */
        fun errorOf(workInfo: WorkInfo): UploadDocuments.Error {
            check(workInfo.state == WorkInfo.State.FAILED) {
                "The error can be obtained only in the failed state. Current state: ${workInfo.state}."
            }
            return checkNotNull(workInfo.outputData.getString("error"))
                .let { Json.decodeFromString(it) }
        }

        /**
         * FLAG_IMMUTABLE exists only from API 23, so older versions add no flag.
         */
        private val pendingIntentFlags =
            if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0

        private fun errorData(error: UploadDocuments.Error): Data = workDataOf(
            "error" to Json.encodeToString(error)
        )

        /**
         * Encodes both counts as one JSON string so that progressOf can decode them together.
         */
        private fun progressData(uploadedCount: Int, totalCount: Int): Data = workDataOf(
            "progress" to Json.encodeToString(
                Progress(
                    uploadedDocumentsCount = uploadedCount,
                    totalDocumentsCount = totalCount
                )
            )
        )
    }
}
