/*
 * Connects a Lifecycle to a set of start, stop and destroy callbacks. The registry subscribes
 * itself to the lifecycle when constructed, and on each start, stop and destroy event it calls the
 * matching method on every registered callback. A callback added later is brought into line with
 * the lifecycle's current state at once. After destroy the registry unsubscribes itself from the
 * owner's lifecycle.
 */
package shared;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class LifecycleObserverRegistry implements ObserverRegistry, LifecycleListener {

    /**
     * This is a set, so adding the same callback twice keeps one entry, though addObserver still
     * replays the current state on the second call.
     */
    private final Set<LifecycleCallback> callbacks = new HashSet<LifecycleCallback>();
    private final Lifecycle lifecycle;

    LifecycleObserverRegistry(final Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(this);
    }

    @OnLifecycle(value = Lifecycle.Event.ON_START)
    public final void onStart(final LifecycleOwner lifecycleOwner) {
        // The loop runs over a copy, so a callback that adds or removes observers while it is
        // being called does not disturb iteration.
        final Iterator<LifecycleCallback> iterator = CollectionUtil.copyOf(this.callbacks).iterator();
        while (iterator.hasNext()) {
            final LifecycleCallback lifecycleCallback = iterator.next();
            lifecycleCallback.start();
        }
    }

    @OnLifecycle(value = Lifecycle.Event.ON_STOP)
    public final void onStop(final LifecycleOwner lifecycleOwner) {
        final Iterator<LifecycleCallback> iterator = CollectionUtil.copyOf(this.callbacks).iterator();
        while (iterator.hasNext()) {
            final LifecycleCallback lifecycleCallback = iterator.next();
            lifecycleCallback.stop();
        }
    }

    @OnLifecycle(value = Lifecycle.Event.ON_DESTROY)
    public final void onDestroy(final LifecycleOwner lifecycleOwner) {
        final Iterator<LifecycleCallback> iterator = CollectionUtil.copyOf(this.callbacks).iterator();
        while (iterator.hasNext()) {
            final LifecycleCallback lifecycleCallback = iterator.next();
            lifecycleCallback.destroy();
        }

        // Unsubscribing here ends event delivery, but the callbacks stay in the set.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void addObserver(final LifecycleCallback lifecycleCallback) {
        this.callbacks.add(lifecycleCallback);

        // A destroyed lifecycle triggers only destroy, with no start or stop before it.
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleCallback.destroy();
        } else {
            final Lifecycle.State currentState = this.lifecycle.getCurrentState();
            final Lifecycle.State started = Lifecycle.State.STARTED;
            Preconditions.checkNotNull(started, "");

            // STARTED and any later state, such as RESUMED, trigger start; earlier states such as
            // CREATED trigger stop.
            if (currentState.compareTo(started) >= 0) {
                lifecycleCallback.start();
            } else {
                lifecycleCallback.stop();
            }

        }
    }

    @Override
    public final void removeObserver(final LifecycleCallback lifecycleCallback) {
        callbacks.remove(lifecycleCallback);
    }
}
