/*
 * Activity base that lazily builds one configuration per activity and injects the activity from
 * that configuration's component the first time a context becomes available. It also lends the
 * activity's default view-model creation extras to the configuration's companion while the
 * activity lives. getState is the only route to the component, so injection always goes through
 * getConfiguration and creates the configuration first. The extras are set in onCreate only when
 * the application is an OwnerCompanion, and they are cleared again in onDestroy.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentActivityBase extends BaseActivity implements ComponentHolder {
    /**
     * Volatile so the double-checked read in getConfiguration sees a fully built configuration
     * without taking the lock.
     */
    private volatile WelraLinConfiguration configuration;
    private WelraLinConfigurationCompanion companionConfig;
    private final Object lock = new Object();
    /**
     * Guards injection so it runs once even if the context-available callback fires again.
     */
    boolean contextListenerRegistered = false;

    public ComponentActivityBase() {
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!ComponentActivityBase.this.contextListenerRegistered) {
                    // Set before injecting, and the cast requires this activity to be a
                    // ChangeEffectiveDateActivity, or injection throws ClassCastException.
                    ComponentActivityBase.this.contextListenerRegistered = true;
                    ((ChangeEffectiveDateActivityInjector) ComponentActivityBase.this.getState())
                            .inject((it.prima.feature.substitution.ChangeEffectiveDateActivity) ComponentActivityBase.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof OwnerCompanion) {
            this.companionConfig = getConfiguration().getCompanion();
            StateHandle stateHandle = this.companionConfig.stateHandle;
            // Extras are filled only when empty, so values already held by the shared companion
            // are kept.
            if (this.companionConfig.extras == null) {
                WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.companionConfig;
                androidx.lifecycle.viewmodel.CreationExtras creationExtrasDefaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                StateHandle stateHandle2 = welraLinConfigurationCompanion.stateHandle;
                welraLinConfigurationCompanion.extras = creationExtrasDefaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.companionConfig != null) {
            // Clears the extras so the companion does not hold this destroyed activity's extras;
            // the null check covers applications that are not OwnerCompanion, where onCreate never
            // set the field.
            this.companionConfig.extras = null;
        }
    }

    @Override
    public final Object getState() {
        return getConfiguration().getComponent();
    }

    private WelraLinConfiguration getConfiguration() {
        if (this.configuration == null) {
            // Second null check inside the lock stops two threads that both saw null from each
            // creating a configuration.
            synchronized (this.lock) {
                if (this.configuration == null) {
                    this.configuration = new WelraLinConfiguration(this);
                }
            }
        }
        return this.configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is passed through WelraLinCivilStatus.wrapFactory, and the
        // returned factory is used.
        return WelraLinCivilStatus.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
