/*
 * Folds each card-analyzer prediction into a scan state machine, giving an interim result for
 * every frame and a final result once the state reaches Finished. Each call advances the shared
 * `state`, picks a card number from this frame's OCR or from the state, and offers the frame to a
 * saver that keeps frames where a card was seen or a valid number was read. On Finished, the saved
 * frames are taken and the saver is reset. The frame count and elapsed time from the rate tracker
 * are then packed with the number into FinalResult. cancel also resets the saver.
 */
package o

import android.util.Log

class MainLoopAggregator(listener: AggregateResultListener<MainLoopAggregator.InterimResult, MainLoopAggregator.FinalResult>) :
    ResultAggregator<CardAnalyzer.Input, ScanState, CardAnalyzer.Prediction, MainLoopAggregator.InterimResult, MainLoopAggregator.FinalResult>(
        listener,
        ScanState.Initial()
    ) {

    private val frameSaver = object : FrameSaver<SavedFrameType, SavedFrame, MainLoopAggregator.InterimResult>() {

        // A frame is kept only if the card was seen or OCR produced a number.
        override fun getFrameKey(frame: SavedFrame, metaData: MainLoopAggregator.InterimResult): SavedFrameType? {

            // Comparing with true treats a null visibility as "not seen".
            val hasCard = metaData.analyzerResult.isCardVisible == true
            val hasOcrPan = PanUtils.isValidPan(metaData.analyzerResult.ocr?.pan)

            // For example, a visible card with no valid number gives the key SavedFrameType(true,
            // false), while neither gives null and the frame is not kept.
            return if (hasCard || hasOcrPan)
                SavedFrameType(hasCard, hasOcrPan)
            else
                null
        }

        override fun getMaxSavedFrames(key: SavedFrameType): Int {

            // Every key gets the same cap of six frames.
            return 6
        }

    }

    override suspend fun aggregateResult(
        frame: CardAnalyzer.Input,
        result: CardAnalyzer.Prediction
    ): isResourceOverlay<MainLoopAggregator.InterimResult, MainLoopAggregator.FinalResult?> {

        // The state is stored before the interim result is built, so the interim result and the
        // saver both see the post-frame state.
        val newState = state.nextState(result)
        state = newState

        val interim = InterimResult(result, frame, newState)

        // Collecting and Verifying take the most frequent entry from their counter, Confirmed and
        // Finished carry a fixed number, and Initial has none.
        val statePan = when (newState) {
            is ScanState.Initial -> null
            is ScanState.Collecting -> newState.panCounter.mostFrequent(1)?.onActivityLayout
            is ScanState.Confirmed -> newState.pan
            is ScanState.Verifying -> newState.panCounter.mostFrequent(1)?.onActivityLayout
            is ScanState.Finished -> newState.pan
        }

        // A number read in this frame takes precedence over the one from the state.
        val pan = result.ocr?.pan ?: statePan

        // Only this frame's OCR is checked, so a frame whose number came from the state is still
        // marked as having no OCR number.
        val hasOcrPan = PanUtils.isValidPan(result.ocr?.pan)

        // Missing card-detection scores are recorded as 0f.
        val metadata = FrameMetadata(
            result.cardDetect?.primaryScore ?: 0f,
            result.cardDetect?.secondaryScore ?: 0f,
            result.cardDetect?.tertiaryScore ?: 0f,
            hasOcrPan
        )

        val savedFrame = SavedFrame(pan, frame, metadata)

        frame.cameraImage.image.tracker.trackResult("main_loop_aggregated")

        if (Config.isDebug) {
            Log.d(
                Config.logTag,
                "Delay between capture and process of image is ${frame.cameraImage.image.tracker.startedAt.elapsedSince()}"
            )
        }

        // Saving comes before the Finished check, so the frame that finishes the scan is among the
        // saved frames.
        frameSaver.saveFrame(savedFrame, interim)

        if (newState !is ScanState.Finished) {
            return isResourceOverlay(interim, null)
        }

        // The frames are taken before reset, so the final result keeps them.
        val savedFrames = getRequestType.ICustomTabsCallback(frameSaver.savedFrames)
        frameSaver.reset()

        val frameRateTracker = rateTrackerProvider.get() as FrameRateTracker
        val frameCount = frameRateTracker.frameCount.get()
        // Without a start mark the elapsed time is zero.
        val elapsed = frameRateTracker.startMark?.elapsedSince() ?: Duration.ZERO

        return isResourceOverlay(
            interim,
            FinalResult(
                newState.pan,
                savedFrames,
                Rate(frameCount, elapsed)
            )
        )
    }

    override fun cancel() {

        super.cancel()

        // Drop any frames kept so far.
        getGroupingSeparatorString.ICustomTabsCallback(isAppNotTopVisibleRequired.extraCallbackWithResult) {
            frameSaver.reset()
        }
    }

    /**
     * Equality and hash cover all three fields, including the private ones.
     */
    class FinalResult(
        val pan: String,
        private val savedFrames: Map<SavedFrameType, List<SavedFrame>>,
        private val averageFrameRate: Rate
    ) {

        override fun toString(): String {
            return "FinalResult(" +
                "pan=$pan, " +
                "savedFrames=$savedFrames, " +
                "averageFrameRate=$averageFrameRate" +
                ")"
        }

        override fun hashCode(): Int {

            var result = pan.hashCode()

            result = 31 * result + savedFrames.hashCode()

            result = 31 * result + averageFrameRate.hashCode()

            return result
        }

        override fun equals(other: Any?): Boolean {

            if (this === other) return true

            // This is true only when other is a FinalResult and all three fields are equal.
            return !(other !is FinalResult ||
                pan != other.pan ||
                savedFrames != other.savedFrames ||
                averageFrameRate != other.averageFrameRate)
        }
    }

    /**
     * Built for each processed frame, pairing the prediction and input with the state reached
     * after it.
     */
    class InterimResult(
        val analyzerResult: CardAnalyzer.Prediction,
        val frame: CardAnalyzer.Input,
        val state: ScanState
    ) {

        override fun toString(): String {
            return "InterimResult(" +
                "analyzerResult=$analyzerResult, " +
                "frame=$frame, " +
                "state=$state" +
                ")"
        }

        override fun hashCode(): Int {

            var result = analyzerResult.hashCode()

            result = 31 * result + frame.hashCode()

            result = 31 * result + state.hashCode()

            return result
        }

        override fun equals(other: Any?): Boolean {

            if (this === other) return true

            // This is true only when other is an InterimResult with equal prediction, input and
            // state.
            return !(other !is InterimResult ||
                analyzerResult != other.analyzerResult ||
                frame != other.frame ||
                state != other.state)
        }
    }
}
