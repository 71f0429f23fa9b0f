package app;

import androidx.lifecycle.LifecycleOwner;

/**
 * Produces a value tied to the lifecycle owner it is given.
 */
public interface ValueProvider<T> {
    T provideValue(LifecycleOwner lifecycleOwner);
}
