/*
 * Lifecycle observer bound to one registry and one menu provider; it detaches that provider from
 * the registry when the observed lifecycle reports ON_DESTROY and ignores all other events.
 */
package o;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class MenuProviderRemover implements LifecycleEventListener {
    /**
     * Registry the provider is removed from; it is set once in the constructor.
     */
    public final MenuProviderRegistry target;
    public final MenuProvider menuProvider;

    public MenuProviderRemover(MenuProviderRegistry registry, MenuProvider menuProvider) {
        this.target = registry;
        this.menuProvider = menuProvider;
    }

    // Removes the menu provider once the observed lifecycle is destroyed.
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.target.removeMenuProvider(this.menuProvider);
        }
    }
}
