/*
 * Base activity for RequestChangeEmailActivity that injects its dependencies through a lazily
 * built WelraLinConfiguration component, whose Q_ result acts as the injector. The constructor
 * registers a context listener that performs the injection. If the application is an
 * OwnerCompanion, onCreate fetches a holder from the component and gives it default view-model
 * creation extras, which onDestroy takes back. The default view-model factory is wrapped through
 * WelraLinCivilStatus.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.settings.profile.changeemail.RequestChangeEmailActivity;

public abstract class RequestChangeEmailActivityBase extends access200 implements getPerson {
    /**
     * Volatile so that the double-checked locking in getComponent publishes a fully built
     * component to other threads.
     */
    private volatile WelraLinConfiguration component;
    private final Object componentLock = new Object();
    /**
     * Guards the context listener so that injection runs at most once, even if a context becomes
     * available again.
     */
    boolean injected = false;
    private WelraLinConfigurationCompanion viewModel;

    public RequestChangeEmailActivityBase() {
        RequestChangeEmailActivityBase activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject dependencies once, as soon as a context is available
                if (!activity.injected) {
                    activity.injected = true;
                    ((RequestChangeEmailActivityInjector) activity.Q_()).inject((RequestChangeEmailActivity) activity);
                }
            }
        });
    }

    private WelraLinConfiguration getComponent() {
        // The outer check skips the lock once the component exists; the inner check stops two
        // threads that both passed the outer check from each building one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new WelraLinConfiguration(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final Object Q_() {
        return getComponent().Q_();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof OwnerCompanion) {
            this.viewModel = getComponent().ICustomTabsCallback();
            ApiUsageEventa currentState = this.viewModel.extraCallback;
            // The extras are set only when the holder has none, so an existing value is kept.
            if (this.viewModel.onActivityLayout == null) {
                this.viewModel.onActivityLayout = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion holder = this.viewModel;
        if (holder != null) {
            // Clearing the reference stops the holder from keeping this activity's extras after it
            // is destroyed.
            holder.onActivityLayout = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
