/*
 * Coroutine body that stops the previous blink job, then flips the blink value between 1 and 0
 * every 500 ms until it is cancelled.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class DelayedResetLambda(
    private val `$spinGate`: Job?,
    private val `$vsync`: BlinkAnimationState
) : suspend CoroutineScope.() -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        // Stop the previous blink job before starting a new one.
        val previousJob: Job? = this.`$spinGate`;
        if (previousJob != null) {
            previousJob.cancel();
            // Joining lets the old job's finally reset to 0 run before this loop sets 1, so the
            // reset cannot overwrite the new value.
            previousJob.join();
        }

        try {
            while (true) {
                this.`$vsync`.setBlinkValue(1.0F);
                delay(500L);
                this.`$vsync`.setBlinkValue(0.0F);
                delay(500L);
            }
        } finally {
            this.`$vsync`.setBlinkValue(0.0F);
        }
    }
}
