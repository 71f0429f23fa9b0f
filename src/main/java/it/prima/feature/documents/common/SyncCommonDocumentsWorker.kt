package it.prima.feature.documents.common

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.util.concurrent.CancellationException

import o.CommonDocumentsError
import o.CommonDocumentsLocalDataSource
import o.CommonDocumentsRemoteDataSource
import o.ErrorTracker
import o.J1
import o.Outcome

class SyncCommonDocumentsWorker(
    private val remoteDataSource: CommonDocumentsRemoteDataSource,
    private val localDataSource: CommonDocumentsLocalDataSource,
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): J1.ICustomTabsCallback {
        ErrorTracker.leaveBreadcrumb("SyncCommonDocumentsWorker#doWork")

        return try {
            when (val commonDocumentsResult = remoteDataSource.fetchCommonDocuments()) {
                is Outcome.Success -> {
                    // Local storage is written only on success. Every failure path leaves it as it
                    // was.
                    localDataSource.saveCommonDocuments(commonDocumentsResult.value)
                    J1.ICustomTabsCallback.ICustomTabsCallback_2()
                }

                is Outcome.Failure -> {
                    when (val error = commonDocumentsResult.error) {
                        is CommonDocumentsError.Unreachable -> J1.ICustomTabsCallback.extraCallbackWithResult()

                        is CommonDocumentsError.Recoverable -> {
                            ErrorTracker.trackError(
                                exception = RuntimeException(
                                    UNABLE_TO_DOWNLOAD_DOCUMENTS_MESSAGE,
                                    error,
                                )
                            )
                            J1.ICustomTabsCallback.extraCallbackWithResult()
                        }

                        is CommonDocumentsError.Unrecoverable -> {
                            ErrorTracker.trackError(
                                exception = RuntimeException(
                                    UNABLE_TO_DOWNLOAD_DOCUMENTS_MESSAGE,
                                    error,
                                )
                            )
                            // Only unrecoverable errors return this result.
                            J1.ICustomTabsCallback.extraCallback()
                        }
                    }
                }
            }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            ErrorTracker.trackError(
                exception = RuntimeException(UNABLE_TO_DOWNLOAD_DOCUMENTS_MESSAGE, throwable)
            )

            // Unexpected throwables end the same way as recoverable errors.
            J1.ICustomTabsCallback.extraCallbackWithResult()
        }
    }

    private companion object {

        private const val UNABLE_TO_DOWNLOAD_DOCUMENTS_MESSAGE =
            "An error occurred while trying to download common documents."
    }
}
