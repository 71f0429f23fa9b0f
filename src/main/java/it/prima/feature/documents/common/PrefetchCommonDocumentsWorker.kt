/*
 * A background worker that reads the locally stored common documents and hands them to the
 * prefetcher. Any exception is reported, but the work still ends as a success.
 */
package it.prima.feature.documents.common

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import common.reportError

import o.CommonDocumentsPrefetcher
import o.DocumentRepository
import timber.log.Timber

class PrefetchCommonDocumentsWorker(
    private val localDataSource: DocumentRepository,
    private val prefetcher: CommonDocumentsPrefetcher,
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        Timber.d("PrefetchCommonDocumentsWorker#doWork")

        return try {
            val commonDocuments = localDataSource.getDocuments()

            prefetcher.prefetch(commonDocuments)
            Result.success()
        } catch (error: Exception) {
            // The original error is wrapped so the report keeps its cause.
            reportError(RuntimeException(error))
            // Success is returned even after a failure, so WorkManager neither retries nor marks
            // this work as failed.
            Result.success()
        }
    }
}
