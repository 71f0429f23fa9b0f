/*
 * Turns each flag emission, whatever its value, into a list holding the factory's home CTA, or an
 * empty list when there is none.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home
import kotlinx.coroutines.flow.FlowCollector

class HomeCtaCollector(
	private val downstream: FlowCollector<List<Home>>,
	private val owner: DashboardCtaFlow,
) : FlowCollector<Boolean> {
	override suspend fun emit(value: Boolean) {
		downstream.emit(owner.ctaProvider.homeCta()?.let { listOf(it) } ?: emptyList())
	}

}
