/*
 * Base activity that wires dependency injection for the home save screen. A context-available
 * listener injects the activity through the generated component, and the component manager behind
 * it is created lazily and then reused. When the application is a ComponentOwner, the view-model
 * creation extras are filled in onCreate and cleared in onDestroy. The default view-model factory
 * is wrapped by ViewModelFactories.activityFactory.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltHomeSaveActivity extends BaseActivity implements ComponentHolder {
    /**
     * Set once injection has run, so later context callbacks skip it.
     */
    boolean component;
    private volatile ComponentManager componentLock;
    private final Object companion = new Object();
    private ExtrasHolder extrasHolder;

    public HiltHomeSaveActivity() {
        final HiltHomeSaveActivity owner = this;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public final void onContextAvailable(Context context) {
                if (!owner.component) {
                    owner.component = true;
                    ((HomeSaveActivityInjector) owner.generatedComponent()).inject((it.prima.feature.quotation.home.summary.HomeSaveActivity) owner);
                }
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentOwner) {
            ExtrasHolder holder = componentManager().getExtrasHolder();
            this.extrasHolder = holder;
            // Existing extras are kept; only an unset holder gets the activity's default creation
            // extras.
            if (holder.extras == null) {
                this.extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.extras = null;
        }
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once it is
        // set, and the second check under the lock keeps two threads from creating separate
        // managers.
        if (this.componentLock == null) {
            synchronized (this.companion) {
                if (this.componentLock == null) {
                    this.componentLock = new ComponentManager(this);
                }
            }
        }
        return this.componentLock;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
