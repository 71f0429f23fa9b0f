/*
 * Provides a base activity for password recovery that owns a lazily built WelraLinConfiguration
 * component and injects itself once, when its context becomes available. The component is created
 * under a lock on first use. It then supplies the injector through getViewModel and a companion
 * holder in onCreate. When the application implements OwnerCompanion, onCreate stores default view
 * model creation extras in that companion if none are set, and onDestroy clears them. The default
 * view model factory is wrapped through WelraLinCivilStatus.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.login.recoverpassword.RecoverPasswordActivity;

public abstract class RecoverPasswordActivityBase extends BaseActivity implements ComponentHolder {
    private volatile WelraLinConfiguration component;
    private WelraLinConfigurationCompanion companionHolder;
    private final Object lock = new Object();
    boolean contextInjected = false;

    public RecoverPasswordActivityBase() {
        // Registered in the constructor so the listener is in place before any context is
        // attached.
        addOnContextAvailableListener(new InjectOnContextAvailable(this));
    }

    // Injects the activity once, as soon as a context is available.
    final class InjectOnContextAvailable implements OnContextAvailableListener {
        final RecoverPasswordActivityBase self;

        InjectOnContextAvailable(RecoverPasswordActivityBase activity) {
            this.self = activity;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(Context context) {
            RecoverPasswordActivityBase activity = this.self;
            // The flag turns repeat notifications into a no-op, so inject runs at most once per
            // instance.
            if (activity.contextInjected) {
                return;
            }
            // The flag is set before injecting, so a failing inject is not retried; the injector
            // comes from getViewModel, and this must be a RecoverPasswordActivity.
            activity.contextInjected = true;
            ((RecoverPasswordActivityInjector) activity.getViewModel()).inject((RecoverPasswordActivity) activity);
        }
    }

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.ComponentHolder
    public final Object getViewModel() {
        return getComponent().component();
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activity fetches the companion, and keeps it for onDestroy, only when the
        // application implements OwnerCompanion.
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion companion = getComponent().companion();
            this.companionHolder = companion;
            CompanionState state = companion.state;
            // Extras are stored only when the companion has none yet, so an existing value is
            // kept.
            if (companion.creationExtras == null) {
                WelraLinConfigurationCompanion holder = this.companionHolder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                CompanionState holderState = holder.state;
                holder.creationExtras = extras;
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion companion = this.companionHolder;
        if (companion != null) {
            // Clears the extras so the companion no longer holds them after this activity ends;
            // this is skipped when onCreate never stored a companion.
            companion.creationExtras = null;
        }
    }

    private WelraLinConfiguration getComponent() {
        // Uses double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each building a component.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new WelraLinConfiguration(this);
                }
            }
        }
        return this.component;
    }
}
