package o

open class RoadAssistanceIssueTypesDialogFragment {
    @kotlin.jvm.JvmField
    internal val vehicles: RoadAssistanceSuccessResultActivity
    @kotlin.jvm.JvmField
    internal val similar: ClaimIssueTypeCompanion
    // Issue types from the last successful fetch
    @kotlin.jvm.JvmField
    internal var repeated: ClaimIssueTypeserializer? = null

    @createLocalApprovalIntent
    constructor(vehicles: RoadAssistanceSuccessResultActivity, similar: ClaimIssueTypeCompanion) {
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
        if (result is Outcome.Success) {
            repeated = result.value
        }
        // A failed fetch falls back to the default issue types and is not cached
        val types = when (result) {
            is Outcome.Success -> result.value
            is Outcome.Failure -> ClaimIssueTypeserializer.Empty
        }
        // Each fetch publishes its result, success or failure, so subscribers see the fallback
        // too.
        similar.issueTypes.publish(types)
        return types
    }
}
