package o

import java.util.concurrent.CancellationException

class AttachNotifier @createLocalApprovalIntent constructor(private val listeners: Set<FetchListener>) : EventDispatcher {
    override suspend fun dispatch(event: FetchResult) {
        listeners.forEach {
            // A failing listener does not stop the others; cancellation is still propagated
            try {
                Result.success(it.onFetched(event))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Failures are wrapped and dropped, so dispatch returns normally even when every
                // listener throws.
                Result.failure<Unit>(e)
            }
        }
    }
}
