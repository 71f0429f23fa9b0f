package it.prima.feature.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import common.Logger
import common.SavePrefetcher
import common.SavesRepository
import o.J1

class PrefetchSavesWorker(
    private val savesRepository: SavesRepository,
    private val savePrefetcher: SavePrefetcher,
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): J1.ICustomTabsCallback {
        Logger.log("PrefetchSavesWorker#doWork")

        // Most recent saves first
        val recentSaveIds = savesRepository.getSaves()
            .sortedWith(compareByDescending { it.creationDate })
            .map { it.id }

        // Saves are prefetched one after another. sortedWith is stable, so saves with equal
        // creation dates keep repository order. Prefetch results are never checked.
        recentSaveIds.forEach {
            savePrefetcher.prefetch(it)
        }

        return J1.ICustomTabsCallback.ICustomTabsCallback_2()
    }
}
