/*
 * Receives every lifecycle event of the owner it is attached to but acts only on that owner's
 * current state.
 */
package o;

// Runs the callback once the process lifecycle is resumed, then unregisters itself.
final class ResumedObserver implements LifecycleEventListener {
    private final o.Callback<UnitValue> callback;

    public ResumedObserver(o.Callback<UnitValue> callback) {
        Preconditions.checkNotNull(callback, "");
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        Preconditions.checkNotNull(lifecycleOwner, "");
        Preconditions.checkNotNull(event, "");
        androidx.lifecycle.Lifecycle.State currentState = lifecycleOwner.getLifecycle().getCurrentState();
        androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.RESUMED;
        Preconditions.checkNotNull(state, "");
        // Fires only once the state reaches RESUMED, the highest state. Removal targets the
        // process lifecycle, not the owner passed in, so the callback runs only once only when
        // this observer was added to the process lifecycle.
        if (currentState.compareTo(state) >= 0) {
            this.callback.invoke();
            ProcessLifecycle.Holder holder = ProcessLifecycle.HOLDER;
            ProcessLifecycle.Holder.get().getLifecycle().removeObserver((LifecycleListener) this);
        }
    }
}
