/*
 * Base activity that lazily creates one configuration holder and uses its component to inject
 * itself as a splash activity when the context first becomes available. On create, if the
 * application is an owner companion, it stores the holder's companion and sets the companion's
 * creation extras only when none are set. On destroy it clears those extras again. The view model
 * factory is built from this activity and the default factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.splash.SplashActivity;

public abstract class ManagedComponentActivity extends BaseActivity implements ComponentHolder {
    private WelraLinConfigurationCompanion companion;
    private volatile WelraLinConfiguration holder;
    private final Object lock = new Object();
    /**
     * Guards injection so it runs once even if the context becomes available again.
     */
    boolean componentReady = false;

    public ManagedComponentActivity() {
        final ManagedComponentActivity activity = this;
        // Injects the activity once its context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ManagedComponentActivity size = activity;
                if (!size.componentReady) {
                    size.componentReady = true;
                    ((SplashActivityInjector) size.getComponentManager()).injectSplashActivity((SplashActivity) size);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof OwnerCompanion) {
            this.companion = getHolder().getCompanion();
            WelraLinConfigurationCompanion provider = this.companion;
            StateOwner savedStateOwner = provider.stateOwner;
            // Existing extras are kept; only a missing value is replaced with this activity's
            // default creation extras.
            if (provider.extras == null) {
                WelraLinConfigurationCompanion companion = this.companion;
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                StateOwner savedStateOwner2 = companion.stateOwner;
                companion.extras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion companion = this.companion;
        if (companion != null) {
            companion.extras = null;
        }
    }

    @Override
    public final Object getComponentManager() {
        return getHolder().getComponent();
    }

    private WelraLinConfiguration getHolder() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from both creating a holder.
        if (this.holder == null) {
            synchronized (this.lock) {
                if (this.holder == null) {
                    this.holder = new WelraLinConfiguration(this);
                }
            }
        }
        return this.holder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
