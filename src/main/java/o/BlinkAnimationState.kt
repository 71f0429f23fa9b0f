package o

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

public final class BlinkAnimationState {
    /**
     * Holds at most one running blink job; swapped atomically so each launch can take over the
     * previous one.
     */
    internal val blinkJob: AtomicReference<Job?> = AtomicReference(null);
    private val blinkValueState: destroyInternalPathIterator = registerForContextMenu.ICustomTabsCallback(0.0F);

    internal fun setBlinkValue(y: Float) {
        this.blinkValueState.extraCallback(y);
    }

    public final fun getBlinkValue(): Float {
        return (this.blinkValueState as dispatchFragmentsOnCreateView).extraCallbackWithResult();
    }
}
