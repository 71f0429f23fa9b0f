package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home
import kotlinx.coroutines.flow.FlowCollector

class MappedCtaCollector(private val downstream: FlowCollector<List<Home>>, private val owner: DashboardCtaFlow) : FlowCollector<List<Home>> {
	/**
	 * Downstream always gets at least one CTA, and defaultCta is called again on every empty
	 * emission.
	 */
	override suspend fun emit(value: List<Home>) {
		// Falls back to the default CTA when the list is empty
		downstream.emit(value.takeIf { it.isNotEmpty() } ?: listOf(owner.ctaProvider.defaultCta()))
	}
}
