/*
 * Base activity that lazily builds one ComponentManager per instance and uses its component to
 * inject the concrete VehiclesSelectionActivity the first time a context becomes available. In
 * onCreate, when the application is a GeneratedApplication, it fetches a ComponentHolder from the
 * manager and gives it the default view-model creation extras if it has none. In onDestroy it
 * clears them. Its view-model factory wraps the superclass default through ViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.claims.flow.ui.vehicles.VehiclesSelectionActivity;

public abstract class VehiclesSelectionActivityBase extends BaseActivity implements ComponentProvider {

    // ComponentManager-related fields.
    private volatile ComponentManager componentManager;
    /**
     * Monitor guarding creation of componentManager; the field is volatile, so the unlocked first
     * check sees a fully built manager.
     */
    private final Object lock = new Object();
    /**
     * Set only in onCreate under a GeneratedApplication; otherwise it stays null, which onDestroy
     * checks.
     */
    private ComponentHolder componentHolder;

    // Keep track of whether this activity is injected so that it's only injected once.
    boolean injected = false;

    /**
     * Creates an instance of {@link VehiclesSelectionActivityBase}.
     */
    public VehiclesSelectionActivityBase() {
        VehiclesSelectionActivityBase activity = this;
        // Inject once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!activity.injected) {
                    // Set before injecting, so a repeated callback cannot inject twice; the cast
                    // below fails for any subclass other than VehiclesSelectionActivity.
                    activity.injected = true;
                    ((ActivityInjector) activity.provideComponent()).injectActivity((VehiclesSelectionActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getApplication() instanceof GeneratedApplication) {
            componentHolder = componentManager().componentManager();

            ComponentStore store = componentHolder.store;
            // Hand the default creation extras to the holder if it has none yet.
            if (componentHolder.viewModelStore == null) {
                ComponentHolder holder = componentHolder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                ComponentStore holderStore = holder.store;
                holder.viewModelStore = extras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when the application was not a GeneratedApplication, so nothing is cleared then.
        if (componentHolder != null) {
            componentHolder.viewModelStore = null;
        }
    }

    @Override
    public final Object provideComponent() {
        return componentManager().provideComponent();
    }

    private ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second check stops two threads that both saw null from each building a
                // manager.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
