package splash

import common.SplashViewModel as SplashLoader
import kotlinx.coroutines.flow.FlowCollector

final class StateFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val loader: SplashLoader
) : FlowCollector<T> {
    /**
     * A value that is not a LoadingState throws ClassCastException instead of being dropped.
     */
    override suspend fun emit(value: T) {
        // Forwards only the states accepted by the loader's filter
        if (SplashLoader.isRelevant(value as SplashLoader.LoadingState)) {
            downstream.emit(value)
        }
    }
}
