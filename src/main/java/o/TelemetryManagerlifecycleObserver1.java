/*
 * Lifecycle state observer that keeps the LibraryCollector given at construction; its state
 * callback acts on no event.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class TelemetryManagerlifecycleObserver1 implements StateChangeObserver {

    private final LibraryCollector collector;

    public TelemetryManagerlifecycleObserver1(LibraryCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Lifecycle events need no handling here.
    }
}
