/*
 * Configures Firebase Remote Config and runs one fetch as a lazy coroutine in the lifecycle
 * owner's scope, started by either initialize or awaitInitialization. Fetch failures other than
 * cancellation are only logged, so awaiting still completes normally after a failed fetch. The
 * elapsed time is logged either way.
 */
package app

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import o.AppInitializer
import timber.log.Timber

class RemoteConfigInitializer @Inject constructor(
    private val configFetcher: FirebaseRemoteConfig,
    @Named("isDebug") private val isDebug: Boolean,
    private val lifecycleOwner: LifecycleOwner
) : AppInitializer, AwaitableTask {
    private val scope = lifecycleOwner.lifecycleScope

    /**
     * Debug builds use a zero minimum fetch interval. Every build allows a fetch one second before
     * it times out.
     */
    private val settings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(if (isDebug) 0L else FETCH_INTERVAL_SECONDS)
            .setFetchTimeoutInSeconds(1)
            .build()

    /**
     * Lazy, so fetching starts on the first of initialize or awaitInitialization, and
     * both share this one run.
     */
    private val initialization = scope.async(start = CoroutineStart.LAZY) { initializeConfig() }

    override fun initialize() {
        initialization.start()
    }

    override suspend fun awaitInitialization() {
        // Throws CancellationException if the lifecycle scope was cancelled before the fetch
        // finished.
        initialization.await()
    }

    private suspend fun initializeConfig() {
        Timber.d("Firebase Remote Config: starting initialization")

        val init = measureTimedValue {
            fetchAndActivate()
        }

        Timber.d("Firebase Remote Config: initialization took ${init.duration}")
    }

    private suspend fun fetchAndActivate() {
        try {
            configFetcher.applySettings(settings)
            configFetcher.fetch()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Timber.e(RuntimeException(error))
        }
    }

    companion object {
        // Minimum interval between fetches unless isDebug is set.
        private val FETCH_INTERVAL_SECONDS = TimeUnit.HOURS.toSeconds(12)
    }
}
