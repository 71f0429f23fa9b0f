package o;

public final class LifecycleUtils {
    public static final void observeLifecycle(androidx.lifecycle.LifecycleOwner lifecycleOwner, Callback<UnitValue> callback) {
        Preconditions.checkNotNull(lifecycleOwner, "");
        Preconditions.checkNotNull(callback, "");
        androidx.lifecycle.Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Preconditions.checkNotNull(lifecycle, "");
        Preconditions.checkNotNull(callback, "");
        // Each call registers a new observer on this lifecycle, and nothing here removes it.
        lifecycle.addObserver((LifecycleListener) new o.LifecycleCallbackObserver(callback));
    }

    /**
     * True for every state but DESTROYED, which is the only state ordered below INITIALIZED.
     */
    public static final boolean isAtLeastInitialized(androidx.lifecycle.Lifecycle.State state) {
        Preconditions.checkNotNull(state, "");
        androidx.lifecycle.Lifecycle.State state2 = androidx.lifecycle.Lifecycle.State.INITIALIZED;
        Preconditions.checkNotNull(state2, "");
        return state.compareTo(state2) >= 0;
    }
}
