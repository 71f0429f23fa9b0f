/*
 * Counts processed items and logs two rates each time the current period mark has run longer than
 * averagePeriod: avg covers every call since the first mark, and inst covers the calls in the
 * period that just ended. onProcessed bumps two counters, checks the elapsed period under the
 * mutex, and builds both Measurements from counts and elapsed times. Only the instant counter is
 * reset afterward.
 */
package app

import android.util.Log
import java.util.concurrent.atomic.AtomicLong
import o.clearLineNumber
import o.getCContextLine
import o.hasReferenceConstellationTypeForIsb
import o.setCContextLineBytes
import o.setMethodNameBytes

class ProcessingRateTracker(
    private val name: String,
    private val listener: ProcessingRateListener? = null,
    private val averagePeriod: getCContextLine = setMethodNameBytes.onActivityResized(1.0)
) {

    /**
     * Set on the first onProcessed and then kept, so avg always divides by the time since that
     * first call.
     */
    var previousPeriodMark: setCContextLineBytes? = null
    /**
     * Starts at -1 so the first onProcessed yields 0 and skips the period check; it is never
     * reset.
     */
    val sequence = AtomicLong(-1)
    var periodMark = clearLineNumber.onActivityLayout()
    private val mutex = hasReferenceConstellationTypeForIsb.onActivityLayout()
    /**
     * Starts at 0 and is reset to 0 at each new period, so the first period counts one call more
     * than sequence, for example 11 against 10 when it ends.
     */
    val instantSequence = AtomicLong(0)

    suspend fun onProcessed() {
        val currentSequence = sequence.incrementAndGet()
        val currentInstantSequence = instantSequence.incrementAndGet()
        // Captured before any reset, so inst measures the period that just ended, not the new
        // mark.
        val online = this.periodMark
        var mustStartNewPeriod = false
        if (currentSequence > 0) {
            mutex.ICustomTabsCallback(null)
            try {
                // The moment we reach end of average period, we start a new average period
                val averagePeriodLine = online.ICustomTabsCallback()
                mustStartNewPeriod = averagePeriodLine.onMinimized() > averagePeriod.onMinimized()
                if (mustStartNewPeriod) {
                    this.periodMark = clearLineNumber.onActivityLayout()
                }
            } finally {
                mutex.onActivityLayout(null)
            }
        }
        val previousAveragePeriod = this.previousPeriodMark ?: clearLineNumber.onActivityLayout()
        this.previousPeriodMark = previousAveragePeriod
        if (mustStartNewPeriod) {
            val previousMeasurement =
                Measurement(currentSequence, previousAveragePeriod.ICustomTabsCallback())
            val currentMeasurement =
                Measurement(currentInstantSequence, online.ICustomTabsCallback())
            val previousAverage = if (
                previousMeasurement.duration == getCContextLine.extraCallbackWithResult.ICustomTabsCallback()
            ) {
                0.0
            } else {
                previousMeasurement.count / previousMeasurement.duration.onPostMessage()
            }

            val currentAverage = if (
                currentMeasurement.duration == getCContextLine.extraCallbackWithResult.ICustomTabsCallback()
            ) {
                0.0
            } else {
                currentMeasurement.count / currentMeasurement.duration.onPostMessage()
            }

            if (DebugLog.isEnabled()) {
                Log.d(
                    DebugLog.tag(),
                    "$name processing avg=${previousAverage}, inst=${currentAverage}"
                )
            }

            // Reset current instant measurement component for the next period
            instantSequence.set(0)
        }
    }
}
