/*
 * Jetpack Compose semantics helpers. Each modifier helper chains a semantics element onto the
 * given Modifier with then and returns the combined chain, leaving the original untouched, while
 * nextId hands out increasing ids from one shared atomic counter.
 */
package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsUtils {
    private static AtomicInteger idCounter = new AtomicInteger(0);

    public static final int nextId() {
        // addAndGet keeps ids unique across threads; the first call returns 1, the next 2, and so
        // on.
        return idCounter.addAndGet(1);
    }

    public static final Modifier appendSemantics(Modifier modifier, boolean merge, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return modifier.then(new AppendedSemanticsElement(merge, properties));
    }

    public static Modifier appendSemanticsDefault(Modifier modifier, Function1 properties) {
        // Same as appendSemantics with merge fixed to false.
        return modifier.then(new AppendedSemanticsElement(false, properties));
    }

    public static final Modifier clearAndSetSemantics(Modifier modifier, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        // The clear-and-set element takes no merge flag, only the property block.
        return modifier.then(new ClearAndSetSemanticsElement(properties));
    }
}
