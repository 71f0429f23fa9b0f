/*
 * Base activity that builds its component lazily and injects the concrete activity once, when its
 * context first becomes available. From onCreate until onDestroy it keeps a ComponentHolder's
 * view-model creation extras set. componentManager() supplies both the component and the holder,
 * and the default view-model factory is the superclass one wrapped by ViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.roadassistance.result.RoadAssistanceFailureResultActivity;

public abstract class GeneratedComponentActivity extends BaseActivity implements ComponentOwner {
    /**
     * This is volatile so that the double-checked locking in componentManager() publishes a fully
     * built manager to other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Stops inject from running a second time if the context callback fires again.
     */
    boolean injected = false;

    private ComponentHolder holder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application is a ComponentApplication; otherwise
        // holder stays null and onDestroy skips it.
        if (getApplication() instanceof ComponentApplication) {
            this.holder = componentManager().holder();
            ApiUsageEvent event = this.holder.event;
            // Existing extras are kept; only a missing value is filled from this activity's
            // defaults.
            if (this.holder.creationExtras == null) {
                this.holder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = this.holder;
        if (componentHolder != null) {
            // Clearing the extras here means a later onCreate fills them again from that
            // activity's own defaults.
            componentHolder.creationExtras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    // Lazily creates the component manager with double-checked locking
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
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentActivity() {
        final GeneratedComponentActivity generatedComponentActivity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The cast requires the concrete subclass to be
                // RoadAssistanceFailureResultActivity; any other subclass throws
                // ClassCastException here.
                if (!generatedComponentActivity.injected) {
                    generatedComponentActivity.injected = true;
                    ((ComponentInjector) generatedComponentActivity.getComponent()).inject((RoadAssistanceFailureResultActivity) generatedComponentActivity);
                }
            }
        });
    }
}
