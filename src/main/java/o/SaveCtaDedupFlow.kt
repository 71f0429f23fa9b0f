/*
 * Routes every list from the save-action CTA flow through SaveCtaDedupCollector before it reaches
 * the collector that subscribed.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveCtaDedupFlow(private val source: Flow<List<Home>>, private val owner: DashboardCtaFlow) : Flow<List<Home>> {
	override suspend fun collect(collector: FlowCollector<List<Home>>) {
		source.collect(SaveCtaDedupCollector(collector))
	}

}
