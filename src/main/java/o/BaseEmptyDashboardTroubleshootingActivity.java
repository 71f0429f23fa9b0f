/*
 * Base activity that lazily builds a component manager, injects the concrete troubleshooting
 * activity the first time a context is available, and wraps the default view-model factory. The
 * manager is shared by injection, generatedComponent and onCreate. onCreate caches the manager's
 * retained state and seeds its creation extras, and onDestroy clears them again.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.dashboard.troubleshooting.EmptyDashboardTroubleshootingActivity;

public abstract class BaseEmptyDashboardTroubleshootingActivity extends BaseActivity implements ComponentHolder {
    private RetainedState retainedState;
    private final Object componentManagerLock = new Object();
    boolean injected = false;
    private volatile ActivityComponentManager componentManager = null;

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // created lazily with double-checked locking
    private ActivityComponentManager componentManager() {
        // The field is volatile so a thread that sees it non-null outside the lock also sees a
        // fully built manager; the second check inside the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseEmptyDashboardTroubleshootingActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                BaseEmptyDashboardTroubleshootingActivity activity = BaseEmptyDashboardTroubleshootingActivity.this;
                // inject only once, the first time a context is available
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector) activity.generatedComponent()).inject((EmptyDashboardTroubleshootingActivity) activity);
                }
            }
        });
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retained state is fetched only when the application is a ComponentApplication; otherwise
        // retainedState stays null and onDestroy skips clearing.
        if (getApplication() instanceof ComponentApplication) {
            RetainedState state = componentManager().retainedState();
            this.retainedState = state;
            // Extras are filled only when empty, so a retained state that already holds extras
            // keeps them.
            if (state.creationExtras == null) {
                state.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // androidx.activity.ComponentActivity
    public void onDestroy() {
        super.onDestroy();
        RetainedState state = this.retainedState;
        if (state != null) {
            // Clearing removes this activity's extras from the retained state once it is
            // destroyed.
            state.creationExtras = null;
        }
    }
}
