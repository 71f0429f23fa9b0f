package o

import dagger.hilt.android.scopes.ActivityRetainedScoped
import it.prima.feature.welralin.RequestFullQuoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries a step's request for the full quote (a plate or owner that the fast quote can't take)
 * to the fast quote's view model.
 */
@ActivityRetainedScoped
class FullQuoteRequestNotifier @Inject constructor() {
    private val requests = MutableSharedFlow<RequestFullQuoteData>(extraBufferCapacity = 10)

    fun navigate(request: RequestFullQuoteData) {
        requests.tryEmit(request)
    }

    fun fullQuoteRequests(): Flow<RequestFullQuoteData> = requests
}
