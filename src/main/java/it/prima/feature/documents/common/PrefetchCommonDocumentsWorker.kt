package it.prima.feature.documents.common

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import o.CommonDocumentsLocalDataSource
import o.CommonDocumentsPrefetcher
import o.ErrorTracker
import o.J1

class PrefetchCommonDocumentsWorker(
    private val localDataSource: CommonDocumentsLocalDataSource,
    private val prefetcher: CommonDocumentsPrefetcher,
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): J1.ICustomTabsCallback {
        ErrorTracker.leaveBreadcrumb("PrefetchCommonDocumentsWorker#doWork")

        return try {
            val commonDocuments = localDataSource.getCommonDocuments()

            prefetcher.prefetch(commonDocuments)
            J1.ICustomTabsCallback.ICustomTabsCallback_2()
        } catch (error: Exception) {
            ErrorTracker.trackError(RuntimeException(error))
            J1.ICustomTabsCallback.ICustomTabsCallback_2()
        }
    }
}
