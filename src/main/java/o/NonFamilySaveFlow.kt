/*
 * Collects the visible-saves flow through NonFamilySaveCollector, so later stages only see saves
 * whose product type is not Family.
 */
package o

import it.prima.feature.quotation.home.save.HomeSave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonFamilySaveFlow(private val source: Flow<List<HomeSave>>, private val owner: DashboardCtaFlow) : Flow<List<HomeSave>> {
	override suspend fun collect(collector: FlowCollector<List<HomeSave>>) {
		source.collect(NonFamilySaveCollector(collector, owner))

	}
}
