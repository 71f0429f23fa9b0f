/*
 * Base activity that builds one ComponentManager on demand and injects itself through the resolved
 * component once a context is available. It also ties a ComponentHolder's view-model creation
 * extras to its lifecycle: the constructor registers the injection listener, onCreate fills the
 * holder's extras and onDestroy clears them.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.flow.ui.driverinjuries.DriverInjuriesIncludedActivity;

public abstract class ClaimsComponentActivity extends ActivityBase implements ComponentOwner {
    private ComponentHolder holder;
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public ClaimsComponentActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injects the activity only once
                if (!ClaimsComponentActivity.this.injected) {
                    // The flag is set before inject runs, and the cast requires this instance to
                    // be a DriverInjuriesIncludedActivity, otherwise it throws ClassCastException.
                    ClaimsComponentActivity.this.injected = true;
                    ((DriverInjuriesInjector) ClaimsComponentActivity.this.resolveComponent())
                            .inject((DriverInjuriesIncludedActivity) ClaimsComponentActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a ComponentApplication yields a holder; otherwise holder stays null and onDestroy
        // has nothing to clear.
        if (getApplication() instanceof ComponentApplication) {
            ComponentHolder componentHolder = componentManager().holder();
            this.holder = componentHolder;
            // Extras already present are left alone; only a null value is filled from the default
            // creation extras.
            if (componentHolder.extras == null) {
                this.holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = this.holder;
        if (componentHolder != null) {
            componentHolder.extras = null;
        }
    }

    @Override
    public final Object resolveComponent() {
        return componentManager().resolveComponent();
    }

    /**
     * Double-checked locking: the volatile field makes the unlocked read see a fully built
     * manager, and the lock ensures only one ComponentManager is created when threads race.
     */
    private ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped through ViewModelFactories together with this activity
        // instead of being returned directly.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
