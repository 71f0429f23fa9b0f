/*
 * Registers a provider's saved-state hook under a key in a SavedStateRegistry and observes a
 * Lifecycle, so the same object can be attached again after the lifecycle ends. The attached flag
 * is shared by attach and onActivityLayout: attach sets it and ON_DESTROY clears it.
 */
package o;

import java.io.Closeable;

public final class StatisticRecordserializer
implements measureExecutionTime,
Closeable {
    boolean attached;
    private final String key;
    private final ApiUsageEventa provider;

    public StatisticRecordserializer(String key, ApiUsageEventa provider) {
        getGroupOfPlatformPermission.extraCallback(key, "");
        getGroupOfPlatformPermission.extraCallback(provider, "");
        this.key = key;
        this.provider = provider;
    }

    /**
     * Closing does nothing; the observer is detached only through the ON_DESTROY event.
     */
    @Override
    public final void close() {
    }

    public final ApiUsageEventa getProvider() {
        return this.provider;
    }

    public final void attach(androidx.savedstate.SavedStateRegistry savedStateRegistry, androidx.lifecycle.Lifecycle lifecycle) {
        getGroupOfPlatformPermission.extraCallback(savedStateRegistry, "");
        getGroupOfPlatformPermission.extraCallback(lifecycle, "");
        // A second attach while still attached throws IllegalStateException instead of registering
        // the key again.
        if (!this.attached) {
            this.attached = true;
            // The observer is added so that ON_DESTROY later reaches onActivityLayout and resets
            // the flag.
            lifecycle.addObserver(this);
            savedStateRegistry.registerSavedStateProvider(this.key, this.provider.ICustomTabsCallback);
            return;
        }
        throw new IllegalStateException("Already attached to lifecycleOwner".toString());
    }

    @Override
    public final void onActivityLayout(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
        getGroupOfPlatformPermission.extraCallback(event, "");
        // Only ON_DESTROY is acted on: clearing attached and removing this observer lets a later
        // attach to a new lifecycle succeed.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
