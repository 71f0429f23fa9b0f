/*
 * Gives activities a lazily built dependency component and injects the activity into it once, the
 * first time a context becomes available. The component comes from a single WelraLinConfiguration
 * created on demand. The constructor's listener and component() both use that same manager.
 * onCreate borrows the manager's holder to seed view-model creation extras, and onDestroy clears
 * them.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that injects its dependencies once a context is available.
 */
public abstract class InjectableActivity extends BaseActivity implements ComponentProvider {
    private volatile WelraLinConfiguration componentManager;
    private WelraLinConfigurationCompanion componentHolder;
    private final Object componentLock = new Object();
    /**
     * Set before inject runs, so a later context-available callback skips injection instead of
     * injecting a second time.
     */
    boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    // Both casts must hold at runtime: the component must be a PdfActivity and
                    // this instance a FullTheftIncludedActivity, or a ClassCastException is
                    // thrown.
                    injected = true;

                    ((PdfActivity) component())
                            .inject((it.prima.feature.claims.flow.ui.theft.full.FullTheftIncludedActivity) InjectableActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is fetched and kept only when the application is an OwnerCompanion; otherwise
        // componentHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion delegate = componentManager().holder();
            this.componentHolder = delegate;
            // Existing extras are kept; only a missing value is filled from this activity's
            // defaults.
            if (delegate.creationExtras == null) {
                delegate.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            componentHolder.creationExtras = null;
        }
    }

    @Override
    public final Object component() {
        return componentManager().component();
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one
     * WelraLinConfiguration is ever created, even when threads race.
     */
    private WelraLinConfiguration componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new WelraLinConfiguration(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
