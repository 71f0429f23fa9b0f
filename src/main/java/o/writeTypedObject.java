/*
 * Abstract base holding an enabled flag, a pending action and a listener list. onActivityResized
 * calls onActivityResized on each listener in list order. The two event hooks and the no-argument
 * onActivityLayout do nothing of their own in this class. Subclasses must supply
 * extraCallbackWithResult.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class writeTypedObject {
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during
     * onActivityResized do not change the pass in progress and cause no
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<onActivityLayout> listeners;
    public getCreatedMillis<getGlEsVersion> pendingAction;
    public boolean enabled;

    public writeTypedObject(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public void extraCallback(ICustomTabsCallback backEvent) {
        getGroupOfPlatformPermission.extraCallback(backEvent, "");
    }

    public void onActivityLayout(ICustomTabsCallback backEvent) {
        getGroupOfPlatformPermission.extraCallback(backEvent, "");
    }

    public void onActivityLayout() {
    }

    public final void onActivityResized() {
        // Listeners are notified in insertion order, one at a time, on the calling thread.
        Iterator<onActivityLayout> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onActivityResized();
        }
    }

    public abstract void extraCallbackWithResult();
}
