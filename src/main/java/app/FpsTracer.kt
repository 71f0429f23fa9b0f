/*
 * Runs each traced suspend block, counts the call and folds its elapsed value into sampler. When
 * lastLine's reading passes navigationEvent's, it restarts lastLine and logs the thread's average
 * FPS and milliseconds per frame.
 */
package app

import android.util.Log
import o.clearLineNumber
import o.getCContextLine
import o.isResourceOverlay

private class FpsTracer(
    private val tag: String,
    private val message: String,
    private val navigationEvent: getCContextLine
) : Tracer() {

    /**
     * Counts every trace call since construction and is never reset, so the logged figures are
     * running averages.
     */
    private var frameCount = 0

    private var sampler = getCContextLine.ICustomTabsCallback()

    private var lastLine = clearLineNumber.onActivityLayout()

    override suspend fun <T> trace(name: String, code: suspend () -> T) : T {
        // Start timer
        val lineBytes = clearLineNumber.onActivityLayout()

        // Execute code
        val result = code()

        // Stop timer
        val bytes = lineBytes.ICustomTabsCallback()
        val (elapsed, value) = isResourceOverlay(bytes, result)

        frameCount++
        sampler = sampler.onActivityLayout(elapsed)
        val line = lastLine.ICustomTabsCallback()

        // Logging happens only once the threshold is passed, and lastLine is restarted only here.
        if (line.onMinimized() > navigationEvent.onMinimized()) {
            lastLine = clearLineNumber.onActivityLayout()

            Log.d(tag, "$message${when {
                name.isNullOrEmpty() -> ""
                else -> ".$name"
            }} executing on thread ${java.lang.Thread.currentThread().name} AT ${frameCount / sampler.onPostMessage()} FPS, ${sampler.onActivityLayout() / frameCount} MS/F")
        }

        // Return results
        return value
    }

}
