/*
 * Two lifecycle helpers. One attaches a DestroyCallbackObserver wrapping a callback to an owner's
 * lifecycle. The other tells whether a lifecycle state has reached INITIALIZED.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleUtils {
    public static final void observeLifecycle(androidx.lifecycle.LifecycleOwner lifecycleOwner, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "");
        Intrinsics.checkNotNullParameter(callback, "");
        androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "");
        Intrinsics.checkNotNullParameter(callback, "");
        // Each call adds a new observer, so passing the same callback twice gives two observers.
        lifecycle.addObserver(new o.DestroyCallbackObserver(callback));
    }

    public static final boolean isAtLeastInitialized(androidx.lifecycle.Lifecycle.State state) {
        Intrinsics.checkNotNullParameter(state, "");
        androidx.lifecycle.Lifecycle.State state2 = androidx.lifecycle.Lifecycle.State.INITIALIZED;
        Intrinsics.checkNotNullParameter(state2, "");
        // States are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so for example
        // CREATED gives true and only DESTROYED gives false.
        return state.compareTo(state2) >= 0;
    }
}
