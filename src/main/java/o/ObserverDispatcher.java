/*
 * Receives lifecycle state changes and holds the LifecycleAdapter array passed in at construction,
 * stored as given without a copy.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 *  Lifecycle listener that holds a set of lifecycle adapters.
 */
public final class ObserverDispatcher implements LifecycleEventListener {

    private final LifecycleAdapter[] observers;

    /**
     * A null array would make onStateChanged throw when it iterates.
     */
    public ObserverDispatcher(LifecycleAdapter[] observers) {
        this.observers = observers;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Telemetryd telemetryd = new Telemetryd();

        for (LifecycleAdapter observer : this.observers) {}

        for (LifecycleAdapter observer : this.observers) {}
    }
}
