/*
 * Adds or removes a menu provider on the host as lifecycle events cross a minimum state. The event
 * matching Lifecycle.Event.extraCallbackWithResult(minState) adds the provider to
 * host.onActivityLayout, the one matching ICustomTabsCallback(minState) removes it, and ON_DESTROY
 * hands it to host.extraCallbackWithResult. After each add or remove, host.onActivityResized is
 * run so the host reacts to the changed set.
 */
package o;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class MenuLifecycleObserver implements measureExecutionTime {
    public final Lifecycle.State minState;

    public final MenuProvider menuProvider;

    public final getShouldCollectQueryParams host;

    public MenuLifecycleObserver(getShouldCollectQueryParams host, Lifecycle.State minState, MenuProvider menuProvider) {
        this.host = host;
        this.minState = minState;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onActivityLayout(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        getShouldCollectQueryParams host = this.host;
        Lifecycle.State minState = this.minState;
        MenuProvider menuProvider = this.menuProvider;
        // Checked before ON_DESTROY, so an event matching this case never reaches the destroy
        // branch.
        if (event == Lifecycle.Event.extraCallbackWithResult(minState)) {
            host.onActivityLayout.add(menuProvider);
            host.onActivityResized.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            host.extraCallbackWithResult(menuProvider);
        } else if (event == Lifecycle.Event.ICustomTabsCallback(minState)) {
            host.onActivityLayout.remove(menuProvider);
            host.onActivityResized.run();
        }
    }
}
