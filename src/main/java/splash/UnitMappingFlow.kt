/*
 * Turns a flow of loading states into a Unit flow that emits once per upstream state, using
 * UnitMappingCollector on each collect.
 */
package splash

import common.SplashViewModel as SplashLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitMappingFlow(private val upstream: Flow<SplashLoader.LoadingState>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UnitMappingCollector(collector))
    }
}
