/*
 * Puts save CTAs first, newest creation date first, then all other CTAs in their original order;
 * because distinctBy keeps the first match, the sort makes the newest one survive.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home.SaveCTA
import kotlinx.coroutines.flow.FlowCollector

class SaveCtaDedupCollector(private val downstream: FlowCollector<List<Home>>) : FlowCollector<List<Home>> {
	override suspend fun emit(value: List<Home>) {
		// Keeps only the newest save CTA per quote and CTA type
		downstream.emit(value.filterIsInstance<SaveCTA>()
			.sortedWith(SaveCtaDateComparator())
			.distinctBy { it.save.quote.id to it::class.java } +
			value.filter { it !is SaveCTA })
	}

}
