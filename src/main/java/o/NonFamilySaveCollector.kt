/*
 * Forwards each list of saves without those whose product type is Family; an empty or all-Family
 * list is still forwarded, as an empty list.
 */
package o

import it.prima.feature.quotation.home.save.HomeProductType
import it.prima.feature.quotation.home.save.HomeSave
import kotlinx.coroutines.flow.FlowCollector

class NonFamilySaveCollector(private val downstream: FlowCollector<List<HomeSave>>, private val owner: DashboardCtaFlow) : FlowCollector<List<HomeSave>> {
	override suspend fun emit(value: List<HomeSave>) {
		downstream.emit(value.filter { it.productType !is HomeProductType.Family })
	}

}
