/*
 * A cold flow that, on each collection, routes the source lists through a CallToActionCollector,
 * so its collectors never receive an empty list.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CallToActionFlow(
	private val source: Flow<List<UiDashboardCallToAction.Motor>>,
	private val provider: DashboardCallToActionProvider,
) : Flow<List<UiDashboardCallToAction.Motor>> {

	override suspend fun collect(collector: FlowCollector<List<UiDashboardCallToAction.Motor>>) {
		source.collect(CallToActionCollector(collector, provider))
	}
}
