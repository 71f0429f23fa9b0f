/*
 * Holds the blink value as Compose float state, so composables reading getBlinkValue recompose
 * when it changes, plus an atomic slot for the job toggling it.
 */
package o

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

public final class BlinkAnimationState {
    /**
     * Null when no blink job is recorded.
     */
    internal val blinkJob: AtomicReference<Job?> = AtomicReference(null);
    private val blinkValueState: MutableFloatState = mutableFloatStateOf(0.0F);

    internal fun setBlinkValue(y: Float) {
        this.blinkValueState.floatValue = y;
    }

    public final fun getBlinkValue(): Float {
        return (this.blinkValueState as FloatState).floatValue;
    }
}
