/*
 * Prefetches every stored save in the background: doWork loads all saves from SavesRepository,
 * orders them newest first by creation date, and passes each id in turn to savePrefetcher.
 */
package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.SavesRepository
import o.SaveByIdFetcher
import shared.WorkerLog

class PrefetchSavesWorker(
    private val savesRepository: SavesRepository,
    private val savePrefetcher: SaveByIdFetcher,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        WorkerLog.log("PrefetchSavesWorker#doWork")

        // Most recent saves first
        val recentSaveIds = savesRepository.getSaves()
            .sortedWith(compareByDescending { it.creationDate })
            .map { it.id }

        recentSaveIds.forEach {
            savePrefetcher(it)
        }

        // The prefetch calls' return values are not checked, so the work succeeds once the loop
        // ends, and also when there are no saves at all.
        return Result.success()
    }
}
