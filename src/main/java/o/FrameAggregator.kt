/*
 * Passes each analyzed frame to a subclass's aggregateResult and hands every interim result to the
 * listener. Aggregation stops after the first final result. A lifecycle pause resets everything
 * and then makes onResult return false until resume. reset clears the flags, restores the initial
 * state, restarts the frame-rate tracker and notifies the listener.
 */
package o

abstract class FrameAggregator<DataFrame, State, AnalyzerResult, InterimResult : Any, FinalResult>(
    private val resultListener: ResultListener<InterimResult, FinalResult>,
    private val initialState: State
) : StatefulResultHandler<DataFrame, State, AnalyzerResult, Boolean>(initialState), LifecycleAware {
    private val executor = runBlockingOn(CoroutineContexts.blockingContext) {
        Stats.trackRepeatingTask(this@FrameAggregator.javaClass.simpleName + "_aggregator_execution")
    }

    private var channelReady: Boolean = false
    private var postedMessage: Boolean = false
    var resized: Boolean = false

    val pages: Lazy<FrameRateTracker> = lazy { FrameRateTracker(javaClass.simpleName) }

    abstract suspend fun aggregateResult(dataFrame: DataFrame, analyzerResult: AnalyzerResult): Pair<InterimResult, FinalResult?>

    /**
     * Frames are dropped while paused. Once a final result was sent or [resized] is set,
     * further frames are reported as handled without being aggregated.
     */
    override suspend fun onResult(analyzerResult: AnalyzerResult, dataFrame: DataFrame): Boolean {
        if (channelReady) return false
        if (resized || postedMessage) return true

        return withCoroutineContext(Dispatching.processingContext()) {
            pages.value.trackFrameProcessed()

            val (interimResult, finalResult) = aggregateResult(dataFrame, analyzerResult)
            launchJob { resultListener.onInterimResult(interimResult) }

            executor.trackResult("frame_processed")

            if (finalResult != null) {
                // Set before the listener is called so that the early check in onResult skips
                // every later frame.
                postedMessage = true
                launchJob { resultListener.onResult(finalResult) }
            }

            // True only for the frame that produced the final result; later frames return true
            // from the early check instead.
            finalResult != null
        }
    }

    @LifecycleEventHandler(event = androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    private fun resetAndPause() {
        reset()
        // Set after reset, because reset clears this flag.
        channelReady = true
    }

    @LifecycleEventHandler(event = androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    private fun resume() {
        channelReady = false
    }

    override fun reset() {
        super.reset()
        channelReady = false
        resized = false
        postedMessage = false
        // Puts back the state that was passed to the constructor.
        state = initialState
        val tracker = pages.value
        tracker.lastReport = null
        // Restarting the clock and zeroing both counters makes the frame-rate figures start fresh
        // after each reset.
        tracker.startTime = MonotonicClock.markNow()
        tracker.totalFrames.set(0L)
        tracker.framesSinceReport.set(0L)
        runBlockingOn(CoroutineContexts.blockingContext) { resultListener.onReset() }
    }
}
