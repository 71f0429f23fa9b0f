/*
 * Injects a ClaimTypeSelectionActivity once its context becomes available, using a component taken
 * from a lazily built WelraLinConfiguration, and shares default view-model creation extras with
 * that configuration's companion. The constructor's listener casts the component to
 * ClaimTypeSelectionActivityInjector and the host to ClaimTypeSelectionActivity, so any other
 * subclass fails that cast. onCreate fills the extras only when the application is an
 * OwnerCompanion, onDestroy sets them back to null, and the default view-model factory is wrapped
 * by WelraLinCivilStatus.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.flow.ui.claimtype.ClaimTypeSelectionActivity;

/**
 * Base class for activities that are injected once a context is available
 */

public abstract class BaseActivityWrapper extends BaseActivity implements ComponentProvider {
    private final Object lock = new Object();
    /**
     * Set before inject runs, so the listener injects at most once even if the context becomes
     * available again.
     */
    boolean injected = false;
    private volatile WelraLinConfiguration configuration;
    private WelraLinConfigurationCompanion configurationCompanion;

    public BaseActivityWrapper() {
        super();
        final BaseActivityWrapper host = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((ClaimTypeSelectionActivityInjector) host.getComponent())
                            .inject((ClaimTypeSelectionActivity) host);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof OwnerCompanion) {
            configurationCompanion = configuration().getCompanion();
            // An existing value is kept; only a null slot is filled with this activity's defaults.
            if (configurationCompanion.viewModelCreationExtras == null) {
                configurationCompanion.viewModelCreationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application was not an OwnerCompanion, since onCreate then never read the
        // companion.
        if (configurationCompanion != null) {
            configurationCompanion.viewModelCreationExtras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return configuration().getComponent();
    }

    /**
     * Double-checked locking on the volatile field means at most one WelraLinConfiguration is
     * created per activity, even with concurrent callers.
     */
    private WelraLinConfiguration configuration() {
        if (configuration == null) {
            synchronized (lock) {
                if (configuration == null) {
                    configuration = new WelraLinConfiguration(this);
                }
            }
        }
        return configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
