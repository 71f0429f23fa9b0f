/*
 * Flow that collects another flow and lets only its UnminimizedConfiguration values reach the
 * collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnUnminimizedFlow(private val flow: Flow<SaveGuaranteePriceAmountsCompanion>) : Flow<SaveGuaranteePriceAmountsCompanion> {
    override suspend fun collect(collector: FlowCollector<SaveGuaranteePriceAmountsCompanion>) {
        flow.collect(FlowCollectorWrapper(collector))
    }

}
