package dashboard

import it.prima.feature.dashboard.calltoaction.CallToActions
import kotlinx.coroutines.flow.Flow

/** The call-to-action cards of both products; null while none have been worked out. */
interface CallToActionsProvider {
    fun observeCallToActions(): Flow<CallToActions?>
}
