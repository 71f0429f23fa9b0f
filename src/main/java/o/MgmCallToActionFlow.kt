package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each emission of the notifications flag into a list of at most one enable-notifications
 * call to action.
 */
internal class MgmCallToActionFlow(
	private val source: Flow<Boolean>,
	private val provider: DashboardCallToActionProvider
) : Flow<List<UiDashboardCallToAction.Motor>> {
	override suspend fun collect(collector: FlowCollector<List<UiDashboardCallToAction.Motor>>) {
		source.collect(MgmCallToActionCollector(collector, provider))
	}
}
