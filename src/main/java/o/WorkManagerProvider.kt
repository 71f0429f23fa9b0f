package o

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.CompletableDeferred

object WorkManagerProvider {
    // Completed once initialize() has run; getWorkManager() waits for it.
    private val holder = CompletableDeferred<Unit>(null)

    suspend fun getWorkManager(context: Context): WorkManager {
        // Until initialize() runs, this suspends indefinitely.
        holder.await()
        val workManager = WorkManager.getInstance(context)
        return workManager
    }

    @JvmStatic
    fun initialize(context: Context, configuration: Configuration): WorkManager {
        // Configure first, so callers waiting on the holder never resume before setup finishes. A
        // process configures WorkManager once: a later call (a test's own set-up) keeps that one.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, configuration)
        holder.complete(Unit)
        return WorkManager.getInstance(context)
    }
}
