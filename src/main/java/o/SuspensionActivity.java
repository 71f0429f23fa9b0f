/*
 * Base activity that injects itself the first time a context becomes available, using the
 * component from Q_, which comes from a lazily built configuration object. In onCreate, when the
 * application is an OwnerCompanion, it keeps the configuration's companion holder and fills its
 * onActivityLayout field with the default view-model creation extras if that field is unset.
 * onDestroy clears the field again. The default view-model factory is wrapped by
 * WelraLinCivilStatus.extraCallback.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

abstract class SuspensionActivity extends access200 implements getPerson {
    private WelraLinConfigurationCompanion companionHolder;
    /**
     * Declared volatile so the unlocked first read in getConfiguration sees a fully built
     * instance.
     */
    private volatile WelraLinConfiguration lazyConfiguration;
    private final Object lock = new Object();
    /**
     * Guards injection so it runs only once even if the context listener fires again.
     */
    boolean contextListenerRegistered = false;

    SuspensionActivity() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SuspensionActivity activity = SuspensionActivity.this;
                if (!activity.contextListenerRegistered) {
                    activity.contextListenerRegistered = true;
                    LoginErrorWrongCredentials component = (LoginErrorWrongCredentials) activity.Q_();
                    // The cast requires every concrete instance to be a SuspensionActivityImpl;
                    // otherwise it throws ClassCastException.
                    SuspensionActivityImpl target = (SuspensionActivityImpl) activity;
                    component.inject(target);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof OwnerCompanion) {
            // The holder is stored only in this branch, so onDestroy does nothing when the
            // application is not an OwnerCompanion.
            WelraLinConfigurationCompanion holder = getConfiguration().ICustomTabsCallback();
            this.companionHolder = holder;
            ApiUsageEventa state = holder.extraCallback;
            if (this.companionHolder.onActivityLayout == null) {
                this.companionHolder.onActivityLayout = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.companionHolder;
        if (welraLinConfigurationCompanion != null) {
            // Drops the stored creation extras when this activity is destroyed.
            welraLinConfigurationCompanion.onActivityLayout = null;
        }
    }

    @Override
    public final Object Q_() {
        return getConfiguration().Q_();
    }

    // Created lazily with double-checked locking
    private WelraLinConfiguration getConfiguration() {
        if (this.lazyConfiguration == null) {
            synchronized (this.lock) {
                if (this.lazyConfiguration == null) {
                    this.lazyConfiguration = new WelraLinConfiguration(this);
                }
            }
        }
        return this.lazyConfiguration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
