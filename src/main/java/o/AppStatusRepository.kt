package o

import common.Result
import javax.inject.Inject
import javax.inject.Singleton

/** The app's status, fetched once and kept for the rest of the process. */
@Singleton
open class AppStatusRepository {
    @kotlin.jvm.JvmField
    internal val vehicles: AppStatusSource
    @kotlin.jvm.JvmField
    internal val similar: ClaimIssueTypeCompanion
    // Issue types from the last successful fetch
    @kotlin.jvm.JvmField
    internal var repeated: ClaimIssueTypeserializer? = null

    @Inject
    constructor(vehicles: AppStatusSource, similar: ClaimIssueTypeCompanion) {
        this.vehicles = vehicles
        this.similar = similar
    }

    suspend fun loadIssueTypes(): ClaimIssueTypeserializer {
        val cached = repeated
        // A cache hit returns without publishing again.
        if (cached != null) {
            return cached
        }
        val result = vehicles.fetchIssueTypes()
        if (result is Result.Success) {
            repeated = result.value
        }
        // A failed fetch falls back to the default issue types and is not cached
        val types = when (result) {
            is Result.Success -> result.value
            is Result.Failure -> ClaimIssueTypeserializer.UpToDate
        }
        // Each fetch publishes its result, success or failure, so subscribers see the fallback
        // too.
        similar.issueTypes.publish(types)
        return types
    }
}
