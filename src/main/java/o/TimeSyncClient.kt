package o

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * Serves time from the cached sample and refreshes it on one background thread. Interval checks
 * use localClock.monoMillis(), so wall-clock changes do not affect them.
 */
class TimeSyncClient(
    private val source: NtpSource,
    private val localClock: LocalClock,
    private val cache: SampleCache,
    private val listener: SyncListener?,
    internal val servers: List<String>,
    private val timeout: Long,
    private val minimumSyncInterval: Long,
    private val validityThreshold: Long,
    private val maxLatency: Long
) : TimeSyncClock {

    /**
     * STOPPED is terminal: every public method throws once shutdown has set it.
     */
    internal enum class State {
        IDLE,
        SYNCING,
        STOPPED
    }

    private val state = AtomicReference(State.IDLE)
    private val lastSyncTime = AtomicLong()
    /**
     * A single worker means queued sync tasks run one after another, never in parallel.
     */
    private val executor = Executors.newSingleThreadExecutor(KronosThreadFactory)

    override fun now(): ClockTime? {
        if (state.get() == State.STOPPED) {
            throw IllegalStateException("Service already shutdown")
        }

        var cachedSample: NtpSource.CachedSample? = cache.take()

        // check if the system time has changed since the sample was taken
        if (state.get() == State.IDLE && cachedSample != null) {
            val systemTimeDelta =
                cachedSample.serverReceive - cachedSample.clientSent -
                    (cachedSample.clock.wallMillis() - cachedSample.clock.monoMillis())
            // A gap of 1000 ms or more in either direction discards the sample. The check is
            // skipped while a sync is running.
            if (abs(systemTimeDelta) >= 1000) {
                cache.clear()
                cachedSample = null
            }
        }

        // Callers must handle null: no time is available until a sync has stored a sample.
        if (cachedSample == null) {
            // request a sync if the minimum interval since the last attempt has passed
            if (localClock.monoMillis() - lastSyncTime.get() >= minimumSyncInterval) {
                requestSync()
            }
            return null
        }

        val elapsedTime = cachedSample.clock.monoMillis() - cachedSample.clientSent

        // A stale sample is still returned below. The refresh runs in the background and is
        // limited by minimumSyncInterval.
        if (elapsedTime >= validityThreshold &&
            // check if we have waited for response from the last time expired
            localClock.monoMillis() - lastSyncTime.get() >= minimumSyncInterval
        ) {
            requestSync()
        }

        val elapsedTimeFromStartup = cachedSample.clock.monoMillis() - cachedSample.clientSent

        val ntpTime = cachedSample.serverReceive + cachedSample.serverSend + elapsedTimeFromStartup
        return ClockTime(ntpTime, elapsedTime)
    }

    override fun requestSync() {
        if (state.get() == State.STOPPED) {
            throw IllegalStateException("Service already shutdown")
        }

        // check if we're currently sync'ing
        if (state.get() == State.SYNCING) {
            return
        }

        executor.submit(Runnable {
            // Tasks queued before shutdown can still run, so this makes them stop before fetching.
            if (state.get() == State.STOPPED) {
                throw IllegalStateException("Service already shutdown")
            }
            // Servers are tried in list order, and the first success ends the loop. An empty list
            // does nothing.
            for (host in servers) {
                if (syncServer(host)) {
                    break
                }
            }
        })
    }

    override fun shutdown() {
        if (state.get() == State.STOPPED) {
            throw IllegalStateException("Service already shutdown")
        }
        state.set(State.STOPPED)
        executor.shutdown()
    }

    /**
     * Returns true only when a sample was fetched, validated and cached. Returns false when
     * another sync holds the state or any step threw.
     */
    internal fun syncServer(host: String): Boolean {
        // check if we're not currently sync'ing, if we're not, then we fetch time from
        // the specified server, else we return false to indicate that sync is not executed
        if (state.getAndSet(State.SYNCING) != State.SYNCING) {
            val start = localClock.monoMillis()
            listener?.onSyncStart(host)
            return try {
                // try to fetch time from server
                val sample = source.fetch(host, timeout)
                val ntpTime =
                    sample.serverReceive + sample.serverSend +
                        (sample.clock.monoMillis() - sample.clientSent)

                // check if the ntp time is valid, if the time is before 0 than that's not valid
                if (ntpTime < 0) {
                    throw SyncException(
                        "Invalid time $ntpTime received from $host"
                    )
                }

                // this ensures that the offset calculated is reasonable in
                // terms of network latency no more than the specified max latency
                val end = localClock.monoMillis()
                // Covers the whole fetch on the monotonic clock. For example, start 1000 and end
                // 1350 give 350 ms, which is rejected when maxLatency is 300.
                val diff = end - start
                if (diff > maxLatency) {
                    throw SyncException(
                        "Ignoring response from $host because the network latency " +
                            "($diff ms) is longer than the required value " +
                            "($maxLatency ms"
                    )
                }

                cache.store(sample)
                true
            } catch (error: Throwable) {
                listener?.onSyncError(host, error)
                false
            } finally {
                // Runs on success and on failure, so a failed attempt also restarts the
                // minimumSyncInterval wait.
                state.set(State.IDLE)
                lastSyncTime.set(localClock.monoMillis())
            }
        } else {
            return false
        }
    }
}
