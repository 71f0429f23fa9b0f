/*
 * Turns a plain object into a lifecycle observer. At construction it takes the target class's
 * callback info from a shared cache. On each lifecycle event it first runs the callbacks
 * registered for that exact event, then those registered for ON_ANY.
 */
package o;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
class AppLifeCycleEventa implements measureExecutionTime {
    private final Object target;
    private final accessgetConfiguration.extraCallbackWithResult info;

    AppLifeCycleEventa(Object target) {
        this.target = target;
        accessgetConfiguration cache = accessgetConfiguration.onActivityLayout;
        Class<?> targetClass = target.getClass();
        accessgetConfiguration.extraCallbackWithResult cached = cache.extraCallbackWithResult.get(targetClass);
        // A null entry means this class has no cached info yet, so the shared cache is asked to
        // build it.
        this.info = cached == null ? cache.onActivityLayout(targetClass, null) : cached;
    }

    @Override // o.measureExecutionTime
    public void onActivityLayout(LifecycleOwner owner, Lifecycle.Event event) {
        accessgetConfiguration.extraCallbackWithResult info = this.info;
        Object target = this.target;
        accessgetConfiguration.extraCallbackWithResult.ICustomTabsCallback(info.onActivityLayout.get(event), owner, event, target);
        // ON_ANY handlers run after the event-specific ones, for every event received.
        accessgetConfiguration.extraCallbackWithResult.ICustomTabsCallback(info.onActivityLayout.get(Lifecycle.Event.ON_ANY), owner, event, target);
    }
}
