/*
 * Holds a composable callback that takes a P, a Composer and an Integer, and exposes it only
 * through a getter.
 */
package app;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class CallbackHolder<P> {
    private Function3<P, Composer, Integer, Unit> callback;

    public final Function3<P, Composer, Integer, Unit> getCallback() { return this.callback; }
}
