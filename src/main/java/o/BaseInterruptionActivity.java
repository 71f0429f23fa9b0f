/*
 * Sets up dependency injection and view-model wiring for the interruption activity. The
 * constructor registers a listener that injects the activity once its context is available. That
 * listener goes through generatedComponent(), which lazily builds a WelraLinConfiguration from
 * this activity. In onCreate, when the application is an OwnerCompanion, the companion taken from
 * that component receives the default view-model creation extras, and onDestroy clears them again.
 * getDefaultViewModelProviderFactory wraps the superclass factory with
 * WelraLinCivilStatus.createFactory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInterruptionActivity extends BaseComponentActivity implements ComponentHolder {
    /**
     * Volatile so that the unlocked first null check in getComponent sees a fully built instance
     * created on another thread.
     */
    private volatile WelraLinConfiguration component;

    /**
     * Stays null unless onCreate ran with an OwnerCompanion application, which is why onDestroy
     * checks it.
     */
    private WelraLinConfigurationCompanion companion;

    /**
     * Guards against injecting twice if the context-available callback fires more than once.
     */
    boolean injected;

    private final Object lock;

    public BaseInterruptionActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so injection is in place before onCreate code can use
        // injected members.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injects the activity only once, when its context first becomes available.
                if (!BaseInterruptionActivity.this.injected) {
                    // The flag is set before injecting, and the cast requires this object to
                    // actually be an InterruptionActivity; any other subclass fails with
                    // ClassCastException.
                    BaseInterruptionActivity.this.injected = true;
                    ((InterruptionActivityInjector) generatedComponent()).injectInterruptionActivity((it.prima.feature.insurance.interruption.InterruptionActivity) BaseInterruptionActivity.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof OwnerCompanion) {
            this.companion = getComponent().getCompanion();
            UsageEvent usageEvent = this.companion.usageEvent;
            // Extras are stored only when none are set, so existing extras are not overwritten.
            if (this.companion.creationExtras == null) {
                WelraLinConfigurationCompanion companion2 = this.companion;
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                UsageEvent usageEvent2 = companion2.usageEvent;
                companion2.creationExtras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion companion2 = this.companion;
        if (companion2 != null) {
            // Releases the extras so the companion does not keep this destroyed activity's
            // creation extras.
            companion2.creationExtras = null;
        }
    }

    // Lazily creates the component with double-checked locking.
    private WelraLinConfiguration getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new WelraLinConfiguration(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
