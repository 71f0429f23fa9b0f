/*
 * Builds and tears down a processing pipeline for register frames. start() launches a coroutine
 * that fetches two data sets and creates a Registration that observes the given lifecycle. It then
 * builds a worker pool from two worker factories and subscribes a ProcessingLoop to the image
 * flow, pairing each frame with the fixed bounds. Teardown runs either through release() or when
 * the Registration completes through ForwardingStore, which stops the loop, cancels its job and
 * closes the pool before passing on the result. Both paths null out the shared fields, so
 * whichever runs second finds nothing left to stop.
 */
package registers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.getExponentSeparator
import o.getGroupingSeparatorString
import o.isAppNotTopVisibleRequired
import java.util.concurrent.CancellationException

class RegistersReportSource(
    private val store: Store<Registration.Event, Registration.Info>,
    private val loopListener: LoopListener
) : ReportSource {
    private var pendingJob: Job? = null
    /**
     * These are set only at the end of start()'s coroutine, so they stay null until both fetches
     * finish, and a release() before then has nothing to stop.
     */
    private var processingLoop: ProcessingLoop<Registers.Item, RegistersValue, Registers.Extra>? = null
    private var workerPool: WorkerPool<Registers.Item, RegistersValue, Registers.Extra>? = null
    private var loopJob: Job? = null
    private var registration: Registration? = null
    /**
     * This is never reset to false here, so once release() has run, every later start() coroutine
     * returns before it builds anything.
     */
    private var isReleased: Boolean = false

    override fun start(
        applicationContext: Context,
        decodedImage: Flow<Frame<Bitmap>>,
        bounds: Rect,
        generateDrawState: LifecycleOwner,
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch(getExponentSeparator.extraCallbackWithResult()) {
            val forwardingStore = ForwardingStore(this@RegistersReportSource)
            val primaryData = PrimaryDataFetcher.fetch(applicationContext)
            val secondaryData = SecondaryDataFetcher.fetch(applicationContext)
            // release() may run before this coroutine does or while it fetches, so bail out rather
            // than build a pipeline nobody will tear down.
            if (isReleased) {
                return@launch
            }
            val registers = Registration(forwardingStore)
            generateDrawState.lifecycle.addObserver(registers)
            val primaryFactory = PrimaryWorker.Factory(applicationContext, primaryData)
            val secondaryFactory =
                SecondaryWorker.Factory(applicationContext, secondaryData)
            val pool = WorkerPool.create(Registers.Factory(primaryFactory, secondaryFactory))
            // The pool is stored before the loop is built, so if a later step throws, release()
            // can still reach the pool and close it.
            workerPool = pool
            val loop = ProcessingLoop(pool, registers, loopListener)
            // The job returned by subscribe is kept so that either teardown path can cancel the
            // frame collection.
            loopJob = loop.subscribe(decodedImage.map { Registers.Item(it, bounds) }, coroutineScope)
            processingLoop = loop
            registration = registers
        }
    }

    /**
     * Each step checks for null and clears its field, so a second call, or a call after
     * onComplete, only sets isReleased.
     */
    override fun release() {
        isReleased = true
        registration?.let {
            it.cancel()
            it.isCancelled = true
        }
        registration = null
        processingLoop?.let { loop ->
            getGroupingSeparatorString.ICustomTabsCallback(isAppNotTopVisibleRequired.extraCallbackWithResult) {
                loop.stop()
            }
        }
        processingLoop = null
        workerPool?.close()
        workerPool = null
        // Only an active job is cancelled; a job that has finished or was already cancelled is
        // simply dropped.
        loopJob?.let {
            if (it.isActive) {
                it.cancel(null as CancellationException?)
            }
        }
        loopJob = null
        pendingJob = null
    }

    /** Tears down the running pipeline before passing the final result on to [store]. */
    private class ForwardingStore(private val source: RegistersReportSource) :
        Store<Registration.Event, Registration.Info> {
        /**
         * This clears the same fields as release() but leaves isReleased unchanged, and it
         * forwards info only after the pool is closed.
         */
        override suspend fun onComplete(info: Registration.Info) {
            source.processingLoop?.let { loop ->
                getGroupingSeparatorString.ICustomTabsCallback(isAppNotTopVisibleRequired.extraCallbackWithResult) {
                    loop.stop()
                }
            }
            source.processingLoop = null
            if (source.loopJob?.let { it.isActive } == true) {
                source.loopJob?.cancel(null as CancellationException?)
            }
            source.loopJob = null
            source.registration = null
            source.workerPool?.close()
            source.workerPool = null
            source.store.onComplete(info)
        }

        /**
         * Updates and resets pass straight through without touching the pipeline state.
         */
        override suspend fun onUpdate(event: Registration.Event) {
            source.store.onUpdate(event)
        }

        override suspend fun onReset() {
            source.store.onReset()
        }
    }

    companion object {
        /** Fetches both data sources in parallel; true only if every fetch succeeded. */
        suspend fun isAvailable(context: Context): Boolean = withContext(getExponentSeparator.ICustomTabsCallback()) {
            val fetches = listOf(
                async { PrimaryDataFetcher.fetch(context) },
                async { SecondaryDataFetcher.fetch(context) }
            )
            var available = true
            // && short-circuits, so if the first fetch fails, the second is not awaited here;
            // withContext still waits for both async children before it returns.
            for (fetch in fetches) {
                available = available && fetch.await().isSuccess()
            }
            available
        }
    }
}
