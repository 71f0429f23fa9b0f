/*
 * Base activity that injects its dependencies once a context is available and lazily builds the
 * activity component manager behind generatedComponent. The constructor registers the injection
 * listener. Injection, generatedComponent and onCreate all go through the same lazily created
 * manager. onCreate and onDestroy set up and clear the view-model creation extras held in the
 * component state, and view models come from a Hilt factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentActivityBase extends BaseActivity implements ComponentManager {

    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    private final Object lock = new Object();

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private ComponentState componentState;

    /**
     * A flag to indicate if injection is performed
     */
    boolean injected = false;

    public ComponentActivityBase() {
        super();
        // Runs when the activity's context becomes available; the cast requires this instance to
        // be a HomePackageActivity, or a ClassCastException is thrown here.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // A repeated callback becomes a no-op, so injection happens at most once per
                // instance.
                if(!injected) {
                    injected = true;
                    ((HomePackageActivity_GeneratedInjector) ComponentActivityBase.this
                                    .generatedComponent()).inject(
                            (it.prima.feature.guarantee.home.HomePackageActivity)ComponentActivityBase.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();

    }

    // Lazily creates the component manager once, guarded by the lock
    private ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentOwner) {
            // Done only when the application owns generated components; otherwise componentState
            // stays null, which onDestroy checks.
            componentState = componentManager().createComponentState();
            // Existing extras are kept; only a missing value is filled from the activity defaults.
            if (componentState.creationExtras == null) {
                componentState.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(componentState != null) {
            // Drops the extras reference once the activity is destroyed.
            componentState.creationExtras = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate the Hilt factory wraps.
        return HiltViewModelFactory
                .createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
