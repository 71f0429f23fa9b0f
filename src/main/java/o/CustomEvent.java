/*
 * A lifecycle observer that accepts only ON_CREATE. It passes itself to the owner's lifecycle and
 * then triggers the wrapped event source's dispatch.
 */
package o;

import androidx.lifecycle.Lifecycle;

public final class CustomEvent implements CustomEventSource {
    private final EventSource source;

    public CustomEvent(EventSource eventSource) {
        // A null source is rejected at construction, so dispatch never meets a null field.
        Preconditions.checkNotNull(eventSource, "");
        source = eventSource;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        Preconditions.checkNotNull(lifecycleOwner, "");
        Preconditions.checkNotNull(event, "");
        // Any other event throws IllegalStateException naming that event, before the lifecycle or
        // the source is touched.
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new IllegalStateException(new StringBuilder("Next event must be ON_CREATE, it was ").append(event).toString().toString());
        }
        final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.ICustomTabsCallback((StateObserver) this);
        this.source.dispatch();
    }

}
