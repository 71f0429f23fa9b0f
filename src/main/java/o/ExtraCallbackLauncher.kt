/*
 * Coroutine block that takes the recorded blink job out of the slot, launches a DelayedResetLambda
 * that cancels it, and returns whether the new job could be recorded.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class ExtraCallbackLauncher(
    private val `$vsync`: BlinkAnimationState
) : suspend CoroutineScope.() -> Boolean {

    public override suspend fun invoke(scope: CoroutineScope): Boolean {
        val extisting: Job? = this.`$vsync`.blinkJob.getAndSet(null);
        val atomic = this.`$vsync`.blinkJob;
        val created: Job = scope.launch(block = DelayedResetLambda(extisting, this.`$vsync`));

        // Store the new job only if no other job was stored in the meantime.
        while (!atomic.compareAndSet(null, created)) {
            // Another launcher recorded its job first, so created is not stored.
            if (atomic.get() != null) {
                return false;
            }
        }

        return true;
    }
}
