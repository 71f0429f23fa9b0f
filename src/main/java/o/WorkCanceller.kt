package o

import android.content.Context
import javax.inject.Inject

class WorkCanceller @Inject constructor(
    private val context: Context
) : Cancelable {

    override suspend fun finish() = Unit

    /**
     * force is ignored; every cancel stops all uploader work, and finish does nothing.
     */
    override suspend fun cancel(force: Boolean) {
        Logger.info("Cancelling all WorkManager workers...")

        val uploader = RenewalSerializer.getUploader(context)
        uploader.cancelAll()
    }
}
