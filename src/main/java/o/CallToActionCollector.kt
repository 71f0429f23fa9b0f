/*
 * Wraps a downstream collector so every list it receives has at least one item: an empty list is
 * replaced by a one-item list from motorCallToActionProvider.empty().
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import kotlinx.coroutines.flow.FlowCollector

internal class CallToActionCollector(
	private val delegate: FlowCollector<List<UiDashboardCallToAction.Motor>>,
	private val provider: DashboardCallToActionProvider,
) : FlowCollector<List<UiDashboardCallToAction.Motor>> {
	override suspend fun emit(value: List<UiDashboardCallToAction.Motor>) {
		(value.takeIf {
			// A non-empty list is passed through unchanged.
			it.isNotEmpty()
		} ?: listOf(provider.motorCallToActionProvider.empty()))
			.let { list ->
				delegate.emit(list)
			}
	}
}
