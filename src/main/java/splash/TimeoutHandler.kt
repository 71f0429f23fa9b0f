/*
 * Error handler for a Unit flow: any throwable other than a coroutine timeout is rethrown, while a
 * timeout is logged and triggers recovery if the loader's current state needs it.
 */
package splash

import common.SplashViewModel as SplashLoader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.TimeoutCancellationException

internal final class TimeoutHandler(private val loader: SplashLoader) :
    suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
        // Only timeouts are handled here; every other error propagates
        if (throwable !is TimeoutCancellationException) {
            throw throwable
        }
        val logger = SplashLoader.getLogger(loader)
        logger.log("SplashActivity: loading timed out", null, emptyMap())
        if (SplashLoader.needsRecovery(SplashLoader.getStateFlow(loader).value as SplashLoader.LoadingState)) {
            SplashLoader.recover(loader)
        }
        // After a timeout, one Unit is emitted, so downstream receives a value instead of the
        // error.
        collector.emit(Unit)
    }
}
