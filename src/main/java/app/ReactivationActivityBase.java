/*
 * Provides dependency injection for an activity subclass. A listener registered in the constructor
 * injects the activity through the component of a lazily created ActivityComponentStore. When the
 * application is a ComponentApplication, onCreate places the default view-model creation extras in
 * the store's CreationExtrasStore if it is empty, and onDestroy clears them.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class ReactivationActivityBase extends BaseActivity implements ComponentProvider {
    private CreationExtrasStore companion;
    /**
     * Volatile so that the unlocked check in getComponent sees a fully built store published by
     * another thread.
     */
    private volatile ActivityComponentStore component;
    private final Object lock = new Object();
    /**
     * Set before the injector runs, so a repeated context callback does not inject again.
     */
    boolean injected = false;

    public ReactivationActivityBase() {
        final ReactivationActivityBase self = this;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!self.injected) {
                    // The casts need this instance to be a ReactivationActivity and the component
                    // to implement ReactivationActivityInjector; otherwise a ClassCastException is
                    // thrown.
                    self.injected = true;
                    ((ReactivationActivityInjector) self.getActivityComponent()).injectReactivationActivity((it.prima.feature.insurance.reactivation.ReactivationActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentApplication) {
            this.companion = getComponent().getExtrasStore();
            // Extras already present are kept; only an empty store receives these defaults.
            if (this.companion.extras == null) {
                this.companion.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasStore extrasStore = this.companion;
        if (extrasStore != null) {
            extrasStore.extras = null;
        }
    }

    @Override
    public final Object getActivityComponent() {
        return getComponent().getActivityComponent();
    }

    // Lazily creates the component store with double-checked locking.
    private ActivityComponentStore getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Rechecking under the lock stops two threads that both saw null from creating two
                // stores.
                if (this.component == null) {
                    this.component = new ActivityComponentStore(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
