/*
 * Runs one worker per analyzer of `source`, each collecting the same flow, and hands each
 * analyzer's output with its frame to this class's `ICustomTabsCallback`. `subscribeToFlow` must
 * come first: it sets `started`, `startedAt`, `statsTracker` and `workerJob`, which `emit` and
 * `unsubscribe` later use. Workers share the volatile `finished` flag; when the handler returns
 * true, the worker that saw it records success and calls `unsubscribe`. `unsubscribe` resets
 * everything under `cancelMutex`, so a new subscription can start.
 */
package o

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs every analyzer of a pool on the frames collected from a flow and passes each
 * analyzer's output, together with its frame, to the result handler.
 */
public sealed class AsyncProcessorBase<DataFrame, State, Output>(
    private val source: getMappingFileId<DataFrame, in State, Output>,
    private val errorListener: setMappingFileId
) : OutputVerifier<DataFrame, Output, Boolean> {
    /**
     * Read again for every frame, so each analyzer call gets the state current at that moment.
     */
    public abstract fun getState(): State

    /**
     * Volatile because workers on different dispatchers set and read it.
     */
    @Volatile
    private var finished: Boolean = false

    private val started = AtomicBoolean(false)

    /**
     * Kept so `unsubscribe` can act on the running job; it is null before subscribing and after a
     * reset.
     */
    private var workerJob: setMaximumIntegerDigits? = null
    protected lateinit var startedAt: setCContextLineBytes

    /**
     * Assigned only in `subscribeToFlow`; `emit` relies on that having happened.
     */
    private lateinit var statsTracker: MobileStacktraceReactNativeThreadReportAppInfoOrBuilder

    private val cancelMutex = hasReferenceConstellationTypeForIsb.onActivityLayout()

    protected fun subscribeToFlow(flow: floorDivide<DataFrame>, consumerScope: getCurrencySymbol): setMaximumIntegerDigits? {
        // `getAndSet` returns the previous value, so only the first caller continues; a repeat
        // call reports an error and returns null without touching the running workers.
        if (started.getAndSet(true)) {
            errorListener.ICustomTabsCallback(MobileStacktraceOS1.extraCallback)
            return null
        }

        startedAt = clearLineNumber.onActivityLayout()
        statsTracker = MobileStacktraceReactNativeThreadReportBuilderIA.extraCallbackWithResult("${this@AsyncProcessorBase::class.java.simpleName}_execution")

        // With no analyzers, no worker starts: the tracker is marked "canceled", an error is
        // reported and null is returned.
        return if (source.extraCallback.isEmpty()) {
            consumerScope.extraCallbackWithResult {
                statsTracker.onActivityResized("canceled")
            }

            errorListener.ICustomTabsCallback(setJsVersion.onActivityResized)
            null
        } else {
            // One worker per analyzer, each collecting the flow on its own dispatcher.
            consumerScope.extraCallbackWithResult {
                source.extraCallback.forEach { analyzer ->
                    this.extraCallbackWithResult(getExponentSeparator.extraCallback()) {
                        startWorker(flow, analyzer)
                    }
                }
            }.also { workerJob = it }
        }
    }

    protected suspend fun unsubscribe() {
        // Held for the whole reset so concurrent calls do not interleave.
        cancelMutex.ICustomTabsCallback(null)
        try {
            workerJob?.let {
                if (it.onPostMessage()) it.extraCallbackWithResult(null)
            }

            // Clearing these three fields lets `subscribeToFlow` pass its `started` check again.
            workerJob = null
            started.set(false)
            finished = false
        } finally {
            cancelMutex.onActivityLayout(null)
        }
    }

    private suspend fun handleAnalyzerFailure(error: Throwable) {
        // If the listener's Boolean answer is true, processing stops through `unsubscribe`.
        if (extraCallbackWithResult(getExponentSeparator.extraCallbackWithResult()) { errorListener.ICustomTabsCallback(error) }) {
            unsubscribe()
        }
    }

    private suspend fun handleResultFailure(error: Throwable) {
        if (extraCallbackWithResult(getExponentSeparator.extraCallbackWithResult()) { errorListener.extraCallbackWithResult(error) }) {
            unsubscribe()
        }
    }

    private suspend fun startWorker(flow: floorDivide<DataFrame>, verifier: MobileStacktraceOSOSVerifier<DataFrame, in State, Output>) {
        // Each analyzer collects the flow itself, so every analyzer sees each frame.
        flow.collect(ItemEmitter(verifier))
    }

    private inner class ItemEmitter(
        private val verifier: MobileStacktraceOSOSVerifier<DataFrame, in State, Output>
    ) : internalGetTimeInMillis<DataFrame> {
        override suspend fun emit(value: DataFrame) {
            val trace = MobileStacktraceReactNativeThreadReportBuilderIA.extraCallback("analyzer_execution:${verifier::class.java.simpleName}")
            try {
                val output = verifier.extraCallbackWithResult(value, getState())
                // The inner try separates result-handler failures from analyzer failures, so each
                // goes to its own listener method.
                try {
                    if (this@AsyncProcessorBase.ICustomTabsCallback(output, value)) finished = true
                    trace.onActivityResized("success")
                } catch (e: Throwable) {
                    trace.onActivityResized("result_failure")
                    handleResultFailure(e)
                }
            } catch (e: Throwable) {
                trace.onActivityResized("analyzer_failure")
                handleAnalyzerFailure(e)
            }

            // Checked after failures too. For example, once analyzer A's handler returns true, A's
            // worker records success and unsubscribes.
            if (finished) {
                statsTracker.onActivityResized("success")
                unsubscribe()
            }
        }
    }
}
