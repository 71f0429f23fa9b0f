package o

import android.content.Context

object WorkManagerProvider {
    // Completed once initialize() has run; getWorkManager() waits for it.
    private val holder: getPercent<Unit> = setPatternSeparator(null)

    suspend fun getWorkManager(context: Context): J7 {
        // Until initialize() runs, this suspends indefinitely.
        holder.onActivityResized()
        val workManager = J7.extraCallback(context)
        return workManager
    }

    @JvmStatic
    fun initialize(context: Context, configuration: I1ExternalSyntheticLambda0): J7 {
        // Configure first, so callers waiting on the holder never resume before setup finishes.
        J7.onActivityResized(context, configuration)
        holder.extraCallbackWithResult(Unit)
        return J7.extraCallback(context)
    }
}
