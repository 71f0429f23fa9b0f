/*
 * Reports when the app's UI goes to the background and when it returns, to every listener in the
 * shared singleton's list. Activity create and resume events clear uiHidden and notify with false.
 * A level-20 trim-memory callback sets it and notifies with true. Because compareAndSet gates both
 * paths, each transition notifies once. register hooks both callback kinds into the Application,
 * and it must run before any events arrive.
 */
package common;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppBackgroundMonitor implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final AppBackgroundMonitor INSTANCE = new AppBackgroundMonitor();
    private boolean registered = false;
    final AtomicBoolean visible = new AtomicBoolean();
    public final AtomicBoolean uiHidden = new AtomicBoolean();
    /**
     * Raw list: notifyListeners casts each element to Listener, so any other object added here
     * fails with ClassCastException only when a notification is sent.
     */
    public final ArrayList listeners = new ArrayList();

    public interface Listener {
        void onVisibilityChanged(boolean hidden);
    }

    private AppBackgroundMonitor() {
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.visible.set(true);
        // Only the first create or resume after a hide wins this compareAndSet, so later
        // activities starting while visible send no notification.
        if (this.uiHidden.compareAndSet(true, false)) {
            notifyListeners(false);
        }
    }

    public final void onActivityResumed(Activity activity) {
        this.visible.set(true);
        if (this.uiHidden.compareAndSet(true, false)) {
            notifyListeners(false);
        }
    }

    public final void onConfigurationChanged(Configuration configuration) {
    }

    public final void onLowMemory() {
    }

    public final void onTrimMemory(int level) {
        // 20: the app's UI is no longer visible
        if (level == 20 && this.uiHidden.compareAndSet(false, true)) {
            this.visible.set(true);
            notifyListeners(true);
        }
    }

    public static void register(Application application) {
        AppBackgroundMonitor monitor = INSTANCE;
        synchronized (monitor) {
            // The flag is checked and set under the singleton's lock, so repeated register calls
            // never add the callbacks twice.
            if (!monitor.registered) {
                application.registerActivityLifecycleCallbacks(monitor);
                application.registerComponentCallbacks(monitor);
                monitor.registered = true;
            }
        }
    }

    private void notifyListeners(boolean hidden) {
        // Takes the same lock as register, and listener callbacks run while it is held.
        synchronized (INSTANCE) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).onVisibilityChanged(hidden);
            }
        }
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }
}
