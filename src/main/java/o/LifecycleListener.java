package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Notified by a lifecycle owner when its lifecycle state changes.
 */
public interface LifecycleListener extends BaseListener {
    /**
     * Called for each lifecycle event, along with the owner that raised it.
     */
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
