/*
 * Prefetches insurance documents in the background by loading motor and home insurances and
 * keeping only those whose id the matching id repository returns. It then downloads each kept
 * insurance's documents concurrently and waits for every download to finish. A single failing
 * download is swallowed so the rest continue. Other exceptions are recorded through CrashReporter,
 * and the worker still returns success.
 */
package it.prima.feature.documents

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import core.CrashReporter
import core.HomeDocumentsDownloader
import core.HomeInsuranceIdsRepository
import core.HomeInsuranceRepository
import core.MotorDocumentsDownloader
import core.MotorInsuranceIdsRepository
import core.MotorInsuranceRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class PrefetchInsuranceDocumentsWorker(
    private val motorInsuranceRepository: MotorInsuranceRepository,
    private val homeInsuranceRepository: HomeInsuranceRepository,
    private val motorDocumentsDownloader: MotorDocumentsDownloader,
    private val homeDocumentsDownloader: HomeDocumentsDownloader,
    private val motorInsuranceIdsRepository: MotorInsuranceIdsRepository,
    private val homeInsuranceIdsRepository: HomeInsuranceIdsRepository,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        CrashReporter.trace("PrefetchInsuranceDocumentsWorker#doWork")
        try {
            // Ids are fetched before insurances, and the filter keeps only listed insurances, so
            // an empty id result means no motor downloads.
            val motorIds = motorInsuranceIdsRepository.fetchIds()
            val motorInsurances = motorInsuranceRepository.fetchInsurances()
                .filter { motorIds.contains(it.id) }

            val homeIds = homeInsuranceIdsRepository.fetchIds()
            val homeInsurances = homeInsuranceRepository.fetchInsurances()
                .filter { homeIds.contains(it.id) }

            // coroutineScope returns only after every async child completes. Because a failing
            // child would cancel its siblings, each child catches its own exceptions.
            coroutineScope {
                // Failures of single downloads are ignored
                val motorDownloads = motorInsurances
                    .map {
                        async(CoroutineExceptionHandler { _, _ -> }) {
                            try {
                                motorDocumentsDownloader.download(it)
                            } catch (e: Exception) {
                                // Cancellation is rethrown so a download still stops when the
                                // scope is cancelled. Any other exception just ends that child
                                // normally.
                                if (e is CancellationException) throw e
                            }
                        }
                    }

                val homeDownloads = homeInsurances
                    .map {
                        async(CoroutineExceptionHandler { _, _ -> }) {
                            try {
                                homeDocumentsDownloader.download(it)
                            } catch (e: Exception) {
                                if (e is CancellationException) throw e
                            }
                        }
                    }

                (motorDownloads + homeDownloads).awaitAll()
            }
        } catch (e: Exception) {
            // Failures from the id or insurance fetches land here and are wrapped in a
            // RuntimeException before being recorded.
            CrashReporter.record(RuntimeException(e))
        }

        return Result.success()
    }
}
