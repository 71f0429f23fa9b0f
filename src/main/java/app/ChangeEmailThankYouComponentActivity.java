/*
 * Base activity that injects ChangeEmailThankYouActivity members from a lazily built component and
 * manages ViewModel creation extras. The constructor registers a context-available listener that,
 * on its first run, casts the generated component to its injector and injects this activity. When
 * the application is a ComponentOwner, onCreate keeps the manager's state holder and fills in its
 * extras; onDestroy clears them.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.settings.profile.changeemail.ChangeEmailThankYouActivity;

public abstract class ChangeEmailThankYouComponentActivity extends BaseActivity implements ComponentSource {
    /**
     * Built on first use by componentManager(); volatile so that a thread passing the
     * unsynchronized null check sees a fully constructed manager.
     */
    private volatile ComponentManager componentManager;

    private final Object componentLock = new Object();

    private StateHandleHolder componentHolder;

    public ChangeEmailThankYouComponentActivity() {
        super();

        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ChangeEmailThankYouComponentActivity activity = ChangeEmailThankYouComponentActivity.this;
                // The cast to ChangeEmailThankYouActivity below means injection works only when
                // this instance is that subclass.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ChangeEmailThankYouActivityInjector) activity.generatedComponent())
                            .inject((ChangeEmailThankYouActivity) activity);
                }
            }
        });
    }

    // Set once the members have been injected, so injection runs only once.
    boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentOwner) {
            componentHolder = componentManager().getStateHolder();

            final StateHandle state = componentHolder.stateHandle;
            // Extras are filled in only when absent, so existing extras are never overwritten.
            if (componentHolder.extras == null) {
                componentHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null when the application was not a ComponentOwner, because onCreate then never
        // assigned it.
        if (componentHolder != null) {
            componentHolder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the second null test inside the lock keeps two racing
            // threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory provided by the activity.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }
}
