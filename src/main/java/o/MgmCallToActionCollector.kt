package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import kotlinx.coroutines.flow.FlowCollector

internal class MgmCallToActionCollector(
	private val delegate: FlowCollector<List<UiDashboardCallToAction.Motor>>,
	private val provider: DashboardCallToActionProvider
) : FlowCollector<Boolean> {

	/**
	 * Each emission re-queries the enable-notifications call to action and sends it as a one-item
	 * list, or an empty list when null.
	 */
	override suspend fun emit(value: Boolean) {
		provider.motorCallToActionProvider.unavailable().let { mgmCallToAction ->
			if (mgmCallToAction != null) {
				listOf(mgmCallToAction)
			} else {
				emptyList()
			}
		}.let {
			delegate.emit(it)
		}
	}
}
