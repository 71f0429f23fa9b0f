/*
 * Gives a save activity its dependency component and injects it once a context is available. A
 * lazily built provider backs both that injection and resolveComponent. onCreate gives the
 * provider's state holder the default view-model creation extras when the application is a
 * ComponentOwner and none are set, and onDestroy clears them again. View models are created
 * through a factory wrapped around the default one.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class SaveActivityBase extends BaseActivity implements ComponentHolder {
    /**
     * volatile lets the unlocked first check in configuration() see a fully constructed provider
     * without taking the lock.
     */
    private volatile ActivityComponentProvider configuration;
    private ViewModelStateHolder configurationCompanion;
    boolean componentResolved = false;
    private final Object lock = new Object();

    public SaveActivityBase() {
        // Injects the activity once, as soon as a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context sink) {
                // The flag keeps injection to a single run even if the listener is called again.
                if (!componentResolved) {
                    componentResolved = true;
                    ((SaveActivityInjector) resolveComponent()).injectSaveActivity((it.prima.feature.quotation.motor.detail.SaveActivity) SaveActivityBase.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentOwner) {
            ViewModelStateHolder holder = configuration().getStateHolder();
            this.configurationCompanion = holder;
            // Extras that are already set are kept; only a null slot is filled.
            if (holder.extras == null) {
                this.configurationCompanion.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelStateHolder stateHolder = this.configurationCompanion;
        if (stateHolder != null) {
            // Clearing on destroy stops the holder keeping this activity's extras; the null check
            // covers the case where onCreate never set a holder because the application was not a
            // ComponentOwner.
            stateHolder.extras = null;
        }
    }

    @Override
    public final Object resolveComponent() {
        return configuration().resolveComponent();
    }

    // Lazily creates the component provider with double-checked locking
    private ActivityComponentProvider configuration() {
        if (this.configuration == null) {
            synchronized (this.lock) {
                if (this.configuration == null) {
                    this.configuration = new ActivityComponentProvider(this);
                }
            }
        }
        return this.configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
