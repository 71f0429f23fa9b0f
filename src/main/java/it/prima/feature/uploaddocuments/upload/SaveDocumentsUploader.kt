package it.prima.feature.uploaddocuments.upload

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.uploaddocuments.DocumentToUpload
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Uploads a save's documents in the background: one unique [SaveDocumentsUploadWorker] a save, which a new
 * upload of the same save replaces. Its progress and result are read back as a [State].
 */
class SaveDocumentsUploader @Inject constructor(@ApplicationContext private val context: Context) {

    sealed class State {
        /** [index] documents of [documents] are uploaded. */
        data class Uploading(val index: Int, val documents: Int) : State()

        object Done : State()

        data class Failed(val error: UploadDocuments.Error) : State()
    }

    fun upload(saveId: String, documentsToUpload: List<DocumentToUpload>) {
        val request = OneTimeWorkRequestBuilder<SaveDocumentsUploadWorker>()
            .setInputData(
                workDataOf(
                    "save_id" to saveId,
                    "documents" to Json.encodeToString(ListSerializer(DocumentToUpload.serializer()), documentsToUpload),
                ),
            )
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(workName(saveId), ExistingWorkPolicy.REPLACE, request)
    }

    /** The upload of the save as it goes on; nothing while no upload of it is known. */
    fun start(saveId: String): Flow<State> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(workName(saveId)).mapNotNull { infos ->
            val info = infos.lastOrNull() ?: return@mapNotNull null
            when (info.state) {
                WorkInfo.State.SUCCEEDED -> State.Done
                WorkInfo.State.FAILED -> State.Failed(SaveDocumentsUploadWorker.errorOf(info))
                WorkInfo.State.CANCELLED -> null
                else -> SaveDocumentsUploadWorker.progressOf(info)?.let { State.Uploading(it.uploadedDocumentsCount, it.totalDocumentsCount) }
            }
        }

    fun cancel(saveId: String) {
        WorkManager.getInstance(context).cancelUniqueWork(workName(saveId))
    }

    private fun workName(saveId: String) = "it.prima.save_documents_upload.$saveId"
}
