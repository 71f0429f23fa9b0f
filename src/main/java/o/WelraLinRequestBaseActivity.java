/*
 * Base activity that lazily builds its own WelraLinConfiguration and, once a context exists, casts
 * its component to WelraLinRequestInjector to inject the activity. When the application is an
 * OwnerCompanion, onCreate keeps the configuration's companion and fills its creation extras if
 * they are null, and onDestroy clears them again. getConfiguration uses double-checked locking on
 * a private lock with a volatile field, and the default ViewModel factory is wrapped through
 * WelraLinCivilStatus.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.welralin.request.WelraLinRequestActivity;

/**
 * Base for WelraLinRequestActivity only: the injection cast fails for any other subclass.
 */
public abstract class WelraLinRequestBaseActivity extends BaseActivity implements ComponentHolder {
    private WelraLinConfigurationCompanion configurationCompanion;
    private volatile WelraLinConfiguration configuration;
    private final Object lock = new Object();
    boolean injected = false;

    public WelraLinRequestBaseActivity() {
        // Injects the activity once, as soon as its context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                // The flag is set before inject runs, so a context event raised again during
                // injection also returns here.
                if (WelraLinRequestBaseActivity.this.injected) {
                    return;
                }
                WelraLinRequestBaseActivity.this.injected = true;
                ((WelraLinRequestInjector) WelraLinRequestBaseActivity.this.getComponent()).inject((WelraLinRequestActivity) WelraLinRequestBaseActivity.this);
            }
        });
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // For any other application type configurationCompanion stays null, and onDestroy then has
        // nothing to clear.
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion companion = getConfiguration().getConfigurationCompanion();
            this.configurationCompanion = companion;
            StateHandle stateHandle = companion.stateHandle;
            // Extras that are already set are kept, and only a null slot is filled from this
            // activity's defaults.
            if (companion.creationExtras == null) {
                this.configurationCompanion.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.configurationCompanion;
        if (welraLinConfigurationCompanion != null) {
            // Clearing on destroy lets the next onCreate refill the extras from a fresh activity
            // instead of reusing this one's.
            welraLinConfigurationCompanion.creationExtras = null;
        }
    }

    @Override // common.ComponentHolder
    public final Object getComponent() {
        return getConfiguration().getComponent();
    }

    private WelraLinConfiguration getConfiguration() {
        // The unlocked first check skips locking once the configuration exists, the volatile field
        // makes it visible to other threads, and the second check inside the lock stops two
        // threads from each building one.
        if (this.configuration == null) {
            synchronized (this.lock) {
                if (this.configuration == null) {
                    this.configuration = new WelraLinConfiguration(this);
                }
            }
        }
        return this.configuration;
    }

    @Override // common.BaseActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, passing this activity along with
        // it.
        return WelraLinCivilStatus.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
