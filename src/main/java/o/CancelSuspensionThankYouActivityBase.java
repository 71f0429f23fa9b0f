/*
 * Base activity that injects dependencies into the cancel-suspension thank-you activity and ties a
 * lazily created component manager to the view-model machinery. Injection runs from a
 * context-available listener registered in the constructor, and the cast there means only a
 * CancelSuspensionThankYouActivity instance works. When the application is an OwnerCompanion,
 * onCreate takes a holder from the manager and gives it the default creation extras if it has
 * none, and onDestroy sets them back to null. generatedComponent and the view-model factory both
 * go through the same manager instance.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class CancelSuspensionThankYouActivityBase extends BaseActivity implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private WelraLinConfigurationCompanion componentHolder;
    boolean injected = false;
    /**
     * Volatile so the instance published by the double-checked locking in componentManager is seen
     * fully built by every thread.
     */
    private volatile WelraLinConfiguration componentManager;

    public CancelSuspensionThankYouActivityBase() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                CancelSuspensionThankYouActivityBase activity = CancelSuspensionThankYouActivityBase.this;
                // The flag keeps injection to a single run even if the listener fires again for a
                // later context.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityComponent) activity.generatedComponent()).inject((it.prima.feature.insurance.suspension.cancel.CancelSuspensionThankYouActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not an OwnerCompanion, componentHolder stays null and onDestroy
        // skips its cleanup.
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion welraLinConfigurationCompanion = componentManager().createHolder();
            this.componentHolder = welraLinConfigurationCompanion;
            ApiUsageEventa savedState = welraLinConfigurationCompanion.savedState;
            // Extras already present on the holder are kept; only a null slot is filled with this
            // activity's defaults.
            if (welraLinConfigurationCompanion.creationExtras == null) {
                WelraLinConfigurationCompanion welraLinConfigurationCompanion2 = this.componentHolder;
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                ApiUsageEventa savedState2 = welraLinConfigurationCompanion2.savedState;
                welraLinConfigurationCompanion2.creationExtras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.componentHolder;
        if (welraLinConfigurationCompanion != null) {
            // After destroy the holder no longer references this activity's creation extras.
            welraLinConfigurationCompanion.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().getComponent();
    }

    private WelraLinConfiguration componentManager() {
        // First check skips locking once the manager exists; the second check inside the lock
        // stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new WelraLinConfiguration(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory from the superclass rather than replacing it.
        return WelraLinCivilStatus.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
