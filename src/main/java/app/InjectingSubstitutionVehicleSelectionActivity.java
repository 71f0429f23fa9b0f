/*
 * Base activity that injects its dependencies once, as soon as a context is available. It does
 * this by casting its generated component to the substitution injector. The component manager is
 * created lazily under a lock and shared by every method that needs it. In onCreate, when the
 * application is an OwnerCompanion, the activity keeps the saved-state holder and gives it the
 * default view-model creation extras. onDestroy clears those extras again.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.substitution.SubstitutionVehicleSelectionActivity;

public abstract class InjectingSubstitutionVehicleSelectionActivity extends BaseActivity implements ComponentProvider {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * instance to other threads.
     */
    private volatile WelraLinConfiguration componentManager;
    private WelraLinConfigurationCompanion welraLinCompanion;

    private final Object lock;
    boolean injected;

    public InjectingSubstitutionVehicleSelectionActivity() {
        this.lock = new Object();
        this.injected = false;
        InjectingSubstitutionVehicleSelectionActivity mSubstitutionSelectVehicle = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag stops a second injection if the listener fires again.
                if (!mSubstitutionSelectVehicle.injected) {
                    mSubstitutionSelectVehicle.injected = true;
                    ((SubstitutionVehicleSelectionInjector) (mSubstitutionSelectVehicle.generatedComponent()))
                            .injectSubstitutionVehicleSelectionActivity(
                                    (SubstitutionVehicleSelectionActivity) mSubstitutionSelectVehicle);
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only for OwnerCompanion applications. Otherwise welraLinCompanion
        // stays null, which onDestroy checks for.
        if (this.getApplication() instanceof OwnerCompanion) {
            this.welraLinCompanion = this.componentManager().getSavedStateHandleHolder();
            WelraLinConfigurationCompanion holder = this.welraLinCompanion;
            // Extras that are already present, for example after a recreation, are kept rather
            // than replaced.
            if (holder.extras == null) {
                holder.extras = this.getDefaultViewModelCreationExtras();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion holder = this.welraLinCompanion;
        if (holder != null) {
            // Drops the extras so the holder no longer references them after this activity is
            // destroyed.
            holder.extras = null;
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private WelraLinConfiguration componentManager() {
        // The unlocked check skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new WelraLinConfiguration(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
