/*
 * Cold flow that, once collected, collects the flag source and sends each value through
 * HomeCtaCollector to the caller's collector.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeCtaFlow(private val source: Flow<Boolean>, private val owner: DashboardCtaFlow) : Flow<List<Home>> {

	override suspend fun collect(collector: FlowCollector<List<Home>>) {
		source.collect(HomeCtaCollector(collector, owner))
	}
}
