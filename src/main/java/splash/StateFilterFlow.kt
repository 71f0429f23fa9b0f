/*
 * Wraps an upstream flow of loading states so each collect re-collects upstream through
 * StateFilterCollector, forwarding only the states that the loader's isRelevant check accepts.
 */
package splash

import common.SplashViewModel as SplashLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateFilterFlow(
    private val upstream: Flow<SplashLoader.LoadingState>,
    private val loader: SplashLoader) : Flow<SplashLoader.LoadingState> {
    override suspend fun collect(collector: FlowCollector<SplashLoader.LoadingState>) {
        upstream.collect(StateFilterCollector(collector, loader))
    }
}
