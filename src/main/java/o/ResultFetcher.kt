/*
 * Fetches info from an InfoProvider and, on success, dispatches its four values as separate update
 * actions, then reports success with no payload. On failure, the failure is returned unchanged and
 * nothing is dispatched.
 */
package o

class ResultFetcher @Inject constructor(
    private val resultSource: InfoProvider,
    private val resultApplier: ActionDispatcher
) {
    suspend fun fetchResult(): Result<InfoProvider.Error, Unit> {
        val inAppRatingResp = resultSource.fetch()
        if (inAppRatingResp is Result.Success) {
            applyResult(inAppRatingResp.value)
        }
        // All four dispatches finish before the caller sees Success, because applyResult is
        // awaited first.
        return when (inAppRatingResp) {
            is Result.Success -> Result.Success(
                Unit
            )
            is Result.Failure -> inAppRatingResp
        }
    }

    private suspend fun applyResult(inAppRatingInfo: InfoProvider.Info) {
        resultApplier.dispatch(Action.UpdateFirst(inAppRatingInfo.firstValue))
        resultApplier.dispatch(Action.UpdateSecond(inAppRatingInfo.secondValue))
        resultApplier.dispatch(Action.UpdateThird(inAppRatingInfo.thirdValue))
        resultApplier.dispatch(Action.UpdateFourth(inAppRatingInfo.fourthValue))
    }
}
