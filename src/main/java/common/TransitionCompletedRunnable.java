/*
 * Runnable posted when a fragment transition finishes. It holds the operation and its transition
 * effect, optionally logs completion, and marks that effect complete on the operation. Both fields
 * are final and set once by the constructor.
 */
package common;

import android.util.Log;
import androidx.fragment.app.FragmentManager;

public final class TransitionCompletedRunnable implements Runnable {
    public final EffectsController.Operation operation;
    public final DefaultEffectsController.TransitionEffect transition;

    public TransitionCompletedRunnable(EffectsController.Operation operation2, DefaultEffectsController.TransitionEffect transition2) {
        this.operation = operation2;
        this.transition = transition2;
    }

    @Override
    public final void run() {
        EffectsController.Operation operation2 = this.operation;
        DefaultEffectsController.TransitionEffect transition2 = this.transition;
        NullChecks.checkNotNull(operation2, "");
        NullChecks.checkNotNull(transition2, "");
        // Level 2 equals Log.VERBOSE, matching the Log.v call, so the message appears only when
        // fragment manager verbose logging is enabled.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Transition for operation " + operation2 + " has completed");
        }
        // This tells the operation that this transition effect is finished. The transition is
        // passed as a general Effect.
        operation2.completeEffect((EffectsController.Effect) transition2);
    }
}
