package o

import android.content.Context
import common.CleanupTask
import javax.inject.Inject
import timber.log.Timber

class WorkCanceller @Inject constructor(
    private val context: Context
) : CleanupTask {

    override suspend fun cleanUp() = Unit

    /**
     * local is ignored; every prepare stops all WorkManager work, and cleanUp does nothing.
     */
    override suspend fun prepare(local: Boolean) {
        Timber.i("Cancelling all WorkManager workers...")

        val uploader = WorkManagerProvider.getWorkManager(context)
        uploader.cancelAllWork()
    }
}
