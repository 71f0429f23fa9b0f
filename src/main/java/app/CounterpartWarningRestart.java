package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Re-runs showWarning on recomposition, using the flags that were saved when the group closed.
 */
public final class CounterpartWarningRestart implements Function2 {
    private int flags;

    public CounterpartWarningRestart(int i) {
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For example, flags 0 give i = 1. Both masked parts are then 0 and 1 & 0xc9249249 is 1,
        // so showWarning receives 1, which is nonzero, and does not skip.
        int i = this.flags | 1;
        // Remaps the changed-state bit pairs before the composable is restarted.
        int lowBits = 0x12492492 & i;
        int highBits = 0x24924924 & i;
        CounterpartWarningKt.showWarning((Composer) obj, i & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
