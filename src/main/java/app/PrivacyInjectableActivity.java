/*
 * Base activity that registers its one-time injection in the constructor and keeps a lazily
 * created component manager, from which it takes the component to inject with and a view-model
 * holder. The holder's default creation extras are set in onCreate when still empty and cleared in
 * onDestroy.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.form.ui.privacy.CymeLioPrivacyActivity;

/**
 * Injects itself as CymeLioPrivacyActivity via PrivacyInjector; other subclasses fail the cast
 * with ClassCastException.
 */
public abstract class PrivacyInjectableActivity extends BaseComponentActivity implements ComponentProvider {

    private final Object lock = new Object();
    private ViewModelHolder holder;
    boolean injected = false;

    private volatile ComponentManager componentManager;

    public PrivacyInjectableActivity() {
        final PrivacyInjectableActivity self = this;

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Setting the flag first keeps injection to a single call per instance.
                if (!self.injected) {
                    self.injected = true;
                    ((PrivacyInjector) self.generatedComponent())
                            .injectActivity((CymeLioPrivacyActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder exists only under a ComponentApplication; otherwise it stays null and
        // onDestroy skips clearing.
        if (getApplication() instanceof ComponentApplication) {
            holder = componentManager().viewModelHolder();
            // Extras already held are not replaced.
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
     * Double-checked locking on lock; volatile ensures readers outside the lock see a fully
     * constructed manager.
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
