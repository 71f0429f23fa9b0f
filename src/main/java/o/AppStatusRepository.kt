package o

import common.Result
import javax.inject.Inject
import javax.inject.Singleton

/** The app's status, fetched once and kept for the rest of the process. */
@Singleton
open class AppStatusRepository {
    @kotlin.jvm.JvmField
    internal val source: AppStatusSource
    @kotlin.jvm.JvmField
    internal val publisher: AppStatusPublisher
    // The status from the last successful fetch
    @kotlin.jvm.JvmField
    internal var cachedStatus: AppStatus? = null

    @Inject
    constructor(source: AppStatusSource, publisher: AppStatusPublisher) {
        this.source = source
        this.publisher = publisher
    }

    suspend fun loadAppStatus(): AppStatus {
        val cached = cachedStatus
        // A cache hit returns without publishing again.
        if (cached != null) {
            return cached
        }
        val result = source.fetchAppStatus()
        if (result is Result.Success) {
            cachedStatus = result.value
        }
        // A failed fetch falls back to up to date and is not cached
        val status = when (result) {
            is Result.Success -> result.value
            is Result.Failure -> AppStatus.UpToDate
        }
        // Each fetch publishes its result, success or failure, so subscribers see the fallback
        // too.
        publisher.statuses.publish(status)
        return status
    }
}
