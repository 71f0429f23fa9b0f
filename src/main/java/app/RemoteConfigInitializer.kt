package app

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

class RemoteConfigInitializer @Injectable constructor(
    private val configFetcher: RemoteConfigClient,
    private val fetchOnlyIfStale: Boolean,
    private val configSource: AppLifecycle
) : StartupTask, AwaitableTask {
    private val scope = LifecycleScopes.scopeOf(configSource)

    private val settings =
        RemoteConfigSettings.Builder()
            .setMinimumFetchInterval(if (fetchOnlyIfStale) 0L else FETCH_INTERVAL_SECONDS)
            .setFetchTimeout(1)
            .let { RemoteConfigSettings(it, 0.toByte()) }

    /**
     * Lazy, so fetching starts on the first of startInitialization or awaitInitialization, and
     * both share this one run.
     */
    private val initialization = scope.async(start = CoroutineStart.LAZY) { initialize() }

    override fun startInitialization() {
        initialization.start()
    }

    override suspend fun awaitInitialization() {
        initialization.await()
    }

    private suspend fun initialize() {
        AppLog.debug("Firebase Remote Config: starting initialization")

        val init = measureTimedValue {
            fetchAndActivate()
        }

        AppLog.debug("Firebase Remote Config: initialization took ${init.duration}")
    }

    private suspend fun fetchAndActivate() {
        try {
            configFetcher.applySettings(settings)
            configFetcher.fetch()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            AppLog.error(RuntimeException(error))
        }
    }

    companion object {
        // Minimum interval between fetches unless fetchOnlyIfStale is set.
        private val FETCH_INTERVAL_SECONDS = TimeUnit.HOURS.toSeconds(12)
    }
}
