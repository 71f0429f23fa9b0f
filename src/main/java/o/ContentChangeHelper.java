/*
 * Keeps one MutableState per composition slot. The first call creates it with a structural
 * equality policy and stores it in the composer. Each later call finds the remembered state and
 * reuses it.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;

public final class ContentChangeHelper {
    public static final <T> State<T> rememberValue(T value, Composer composer) {
        Object current = composer.rememberedValue();
        if (current == Composer.Companion.getEmpty()) {
            SnapshotMutationPolicy function = SnapshotStateKt.structuralEqualityPolicy();
            Intrinsics.checkNotNull(function, "");
            current = (MutableState) SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) function);
            composer.updateRememberedValue(current);
        }

        MutableState slot = (MutableState) current;
        // The value is written on every call, even right after creation, so the returned State
        // follows the latest argument; under structural equality, an equal value does not count as
        // a change.
        slot.setValue(value);
        return (State) slot;
    }
}
