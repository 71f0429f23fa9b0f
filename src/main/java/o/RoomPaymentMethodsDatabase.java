/*
 * Base activity that injects itself into a lazily created dependency component the first time a
 * context becomes available. component() creates the component manager on first demand under a
 * lock and returns the component it holds. When the application is an OwnerCompanion, onCreate
 * keeps the manager's state holder and fills its extras with the default view-model creation
 * extras if none are set; onDestroy clears them. The default view-model factory is wrapped by
 * WelraLinCivilStatus.getActivityFactory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.claims.flow.ui.claimsreport.ClaimsReportActivity;

public abstract class RoomPaymentMethodsDatabase extends BaseActivity implements ComponentOwner {
    /**
     * Volatile so that a thread reading a non-null value outside the lock sees a fully constructed
     * manager.
     */
    private volatile WelraLinConfiguration componentManager;
    private WelraLinConfigurationCompanion stateHolder;
    private final Object componentManagerLock = new Object();
    boolean injected = false;

    public RoomPaymentMethodsDatabase() {
        RoomPaymentMethodsDatabase activity = this;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RoomPaymentMethodsDatabase database = activity;
                // The flag stops later context callbacks from injecting again. The cast means the
                // concrete activity must be a ClaimsReportActivity, or the first callback throws
                // ClassCastException.
                if (!database.injected) {
                    database.injected = true;
                    ((BraintreeModule) database.component())
                            .injectClaimsReportActivity((ClaimsReportActivity) database);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion holder = componentManager().getStateHolder();
            this.stateHolder = holder;
            ApiUsageEventa apiUsageEvent = holder.apiUsageEvent;
            // Extras are filled only while they are null, so values already in the holder are
            // kept.
            if (holder.extras == null) {
                WelraLinConfigurationCompanion currentHolder = this.stateHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                ApiUsageEventa currentEvent = currentHolder.apiUsageEvent;
                currentHolder.extras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion holder = this.stateHolder;
        if (holder != null) {
            // Clearing on destroy lets the next onCreate store fresh extras.
            holder.extras = null;
        }
    }

    @Override
    public final Object component() {
        return componentManager().getComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    private WelraLinConfiguration componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the lock so that two threads racing past the first check
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new WelraLinConfiguration(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
