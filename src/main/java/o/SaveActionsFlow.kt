/*
 * Collects the non-Family save flow through SaveActionsCollector, turning each list of saves into
 * the list of CTAs built from their actions.
 */
package o

import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveActionsFlow(private val source: Flow<List<HomeSave>>, private val owner: DashboardCtaFlow) : Flow<List<Home>> {
	override suspend fun collect(collector: FlowCollector<List<Home>>) {
		source.collect(SaveActionsCollector(collector, owner))
	}
}
