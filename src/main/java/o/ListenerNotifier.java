/*
 * Runnable that notifies each StateListener in a registry's onActivityLayout collection with the
 * target and flag fixed at construction, holding the registry's extraCallbackWithResult lock
 * throughout.
 */
package o;

import java.util.Iterator;

public final class ListenerNotifier implements Runnable {
    public final boolean ICustomTabsCallback;
    public final ListenerRegistry onActivityResized;
    public final R4 extraCallbackWithResult;

    @Override
    public final void run() {
        ListenerRegistry registry = onActivityResized;
        R4 target = extraCallbackWithResult;
        boolean flag = ICustomTabsCallback;
        // Listeners run under this lock, so a slow listener delays other code locking the same
        // object.
        synchronized (registry.extraCallbackWithResult) {
            Iterator<StateListener> it = registry.onActivityLayout.iterator();
            while (it.hasNext()) {
                it.next().onActivityLayout(target, flag);
            }
        }
    }

    public ListenerNotifier(ListenerRegistry registry, R4 target, boolean flag) {
        this.onActivityResized = registry;
        this.extraCallbackWithResult = target;
        this.ICustomTabsCallback = flag;
    }
}
