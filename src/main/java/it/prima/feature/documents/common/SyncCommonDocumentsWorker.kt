/*
 * A background worker that downloads the common documents and stores them locally. Each failure
 * kind maps to its own WorkManager result: network and server errors retry, generic errors fail
 * for good, and unexpected throwables are reported and retried. Cancellation is rethrown rather
 * than reported.
 */
package it.prima.feature.documents.common

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import common.Result as Outcome
import common.reportError

import java.util.concurrent.CancellationException

import o.ApiError
import o.DocumentRepository
import o.DocumentsSource
import timber.log.Timber

class SyncCommonDocumentsWorker(
    private val remoteDataSource: DocumentsSource,
    private val localDataSource: DocumentRepository,
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        Timber.d("SyncCommonDocumentsWorker#doWork")

        return try {
            // Outcome is the app's own Result type, aliased so it does not clash with
            // WorkManager's Result.
            when (val commonDocumentsResult = remoteDataSource.getDocuments()) {
                is Outcome.Success -> {
                    // If saving throws, control reaches the Throwable handler, so the work is
                    // retried.
                    localDataSource.saveDocuments(commonDocumentsResult.value)
                    Result.success()
                }

                is Outcome.Failure -> {
                    when (val error = commonDocumentsResult.error) {
                        is ApiError.Network -> Result.retry()

                        is ApiError.Server -> {
                            reportError(
                                RuntimeException(
                                    UNABLE_TO_DOWNLOAD_DOCUMENTS_MESSAGE,
                                    error,
                                )
                            )
                            // Server errors are reported, then retried.
                            Result.retry()
                        }

                        is ApiError.Generic -> {
                            reportError(
                                RuntimeException(
                                    UNABLE_TO_DOWNLOAD_DOCUMENTS_MESSAGE,
                                    error,
                                )
                            )
                            // Generic errors are reported and the work stops, with no retry.
                            Result.failure()
                        }
                    }
                }
            }
        } catch (cancellationException: CancellationException) {
            // This handler must come before the Throwable one. Otherwise a cancelled coroutine
            // would be reported and turned into a retry instead of ending.
            throw cancellationException
        } catch (throwable: Throwable) {
            reportError(RuntimeException(UNABLE_TO_DOWNLOAD_DOCUMENTS_MESSAGE, throwable))

            Result.retry()
        }
    }

    private companion object {

        /**
         * One message is shared by all three reporting paths.
         */
        private const val UNABLE_TO_DOWNLOAD_DOCUMENTS_MESSAGE =
            "An error occurred while trying to download common documents."
    }
}
