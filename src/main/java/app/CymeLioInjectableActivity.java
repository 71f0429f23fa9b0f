/*
 * Base activity that injects itself through its component when its context first becomes available
 * and shares default view-model creation extras through a holder from the component manager. The
 * lazily created component manager is the source of both the injected component and the holder;
 * the holder's extras are filled in onCreate and cleared in onDestroy.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.form.CymeLioActivity;

/**
 * Injects itself as CymeLioActivity; any other subclass fails the cast with ClassCastException.
 */
public abstract class CymeLioInjectableActivity extends BaseComponentActivity implements ComponentProvider {

    private final Object lock = new Object();
    private ViewModelHolder holder;
    /**
     * Set before the injector call, so a repeated context callback does not inject a second time.
     */
    boolean injected = false;

    private volatile ComponentManager componentManager;

    public CymeLioInjectableActivity() {
        final CymeLioInjectableActivity self = this;

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!self.injected) {
                    self.injected = true;
                    ((CymeLioActivity_GeneratedInjector) self.generatedComponent())
                            .injectActivity((CymeLioActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is fetched only when the application is a ComponentApplication; otherwise
        // holder stays null and onDestroy skips it.
        if (getApplication() instanceof ComponentApplication) {
            holder = componentManager().viewModelHolder();
            // Extras already present in the holder are kept rather than overwritten.
            if (holder.defaultExtras == null) {
                holder.defaultExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (holder != null)
            holder.defaultExtras = null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on lock; the volatile field publishes the manager to readers that
     * skip the lock.
     */
    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
