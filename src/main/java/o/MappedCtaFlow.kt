/*
 * Wraps the merged CTA flow so that each emitted list passes through MappedCtaCollector before
 * reaching the collector; nothing runs until collected.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedCtaFlow(private val source: Flow<List<Home>>, private val owner: DashboardCtaFlow) : Flow<List<Home>> {
	override suspend fun collect(collector: FlowCollector<List<Home>>) {
		source.collect(MappedCtaCollector(collector, owner))
	}

}
