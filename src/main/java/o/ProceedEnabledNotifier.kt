package o

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the shown step's "can proceed" answer from the step's view model to the fast quote's
 * view model; one per screen, shared by both.
 */
@ActivityRetainedScoped
class ProceedEnabledNotifier @Inject constructor() {
    private val changes = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun deliver(isProceedEnabled: Boolean) {
        changes.tryEmit(isProceedEnabled)
    }

    fun proceedEnabledChanges(): Flow<Boolean> = changes
}
