/*
 * Expands each save into one CTA per action, flattened in save-then-action order; actions for
 * which the factory returns null are dropped.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home
import it.prima.feature.quotation.home.save.HomeSave
import kotlinx.coroutines.flow.FlowCollector

class SaveActionsCollector(private val downstream: FlowCollector<List<Home>>, private val owner: DashboardCtaFlow) : FlowCollector<List<HomeSave>> {
	override suspend fun emit(value: List<HomeSave>) {
		downstream.emit(value.flatMap { save ->
			save.actions.mapNotNull {
				owner.ctaProvider.saveActionCta(it, save)
			}
		})
	}
}
