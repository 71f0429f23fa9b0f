/*
 * Base activity that lazily builds a component store and uses it for injection, for a saved-state
 * holder and for view-model factories. When a context first becomes available, the listener
 * injects the concrete FireDamageIncludedActivity through the component. onCreate, only when the
 * application is a ComponentApplication, takes the store's state holder and fills its extras with
 * the default view-model creation extras if they are empty. onDestroy clears those extras.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.flow.ui.fire.FireDamageIncludedActivity;

public abstract class FireDamageIncludedActivityBase extends BaseComponentActivity implements ComponentSource {
    /**
     * Volatile so that the unlocked read in ensureComponent sees a store fully built by another
     * thread.
     */
    private volatile ActivityComponentStore componentHolder;
    private SavedStateHolder companionRef;
    private final Object lock;
    boolean injected;

    public FireDamageIncludedActivityBase() {
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag limits injection to the first context-available event.
                if (!FireDamageIncludedActivityBase.this.injected) {
                    FireDamageIncludedActivityBase.this.injected = true;
                    ((FireDamageIncludedActivityInjector) FireDamageIncludedActivityBase.this.component()).inject((FireDamageIncludedActivity) FireDamageIncludedActivityBase.this);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof ComponentApplication) {
            SavedStateHolder holder = this.ensureComponent().stateHolder();
            this.companionRef = holder;
            StateHandle handle = holder.handle;
            if (holder.extras == null) {
                // Extras are set only when absent, so a value the holder already has is not
                // replaced.
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // companionRef stays null when onCreate skipped the holder, and then destroy leaves
        // nothing to clear.
        if (this.companionRef != null) {
            SavedStateHolder holder = this.companionRef;
            holder.extras = null;
        }

    }

    @Override
    public final Object component() {
        return this.ensureComponent().component();
    }

    // Lazily creates the component store with double-checked locking.
    private ActivityComponentStore ensureComponent() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentStore(this);
                }
            }
        }

        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped together with this activity instead of being returned
        // directly.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
