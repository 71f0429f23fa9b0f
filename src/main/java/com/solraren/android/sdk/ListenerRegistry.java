/*
 * Appends recorded events to a shared TouchDispatcher's items. It locks the dispatcher itself, so
 * it serializes with ActivityLifecycleTracker.addEvent, which writes the same list under the same
 * monitor.
 */
package com.solraren.android.sdk;

import o.getGroupOfPlatformPermission;

public final class ListenerRegistry {
    public final TouchDispatcher listenerHolder;

    public final void addListener(RecordedEvent listener) {
        getGroupOfPlatformPermission.extraCallback(listener, "");
        TouchDispatcher dispatcher = this.listenerHolder;
        synchronized (dispatcher) {
            dispatcher.items.add(listener);
        }
    }

    public ListenerRegistry(TouchDispatcher listenerHolder) {
        getGroupOfPlatformPermission.extraCallback(listenerHolder, "");
        this.listenerHolder = listenerHolder;
    }
}
