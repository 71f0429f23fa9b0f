/*
 * Handles dependency injection for an activity subclass. A listener added in the constructor
 * injects the activity via the component of a lazily built ActivityComponentStore. If the
 * application is a ComponentApplication, onCreate fills the store's CreationExtrasStore with the
 * default view-model creation extras when it has none, and onDestroy sets them back to null.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HomeCancelRenewalThankYouActivityBase extends BaseActivity implements ComponentProvider {
    private CreationExtrasStore companion;
    /**
     * Volatile so that the first, unlocked check in getComponent sees a fully built store
     * published by another thread.
     */
    private volatile ActivityComponentStore component;
    private final Object lock = new Object();
    /**
     * Set before the injector runs, so a repeated context callback cannot inject twice.
     */
    boolean injected = false;

    public HomeCancelRenewalThankYouActivityBase() {
        final HomeCancelRenewalThankYouActivityBase zone = this;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!zone.injected) {
                    // The casts need this instance to be a HomeCancelRenewalThankYouActivity and
                    // the component to implement the matching injector; otherwise a
                    // ClassCastException is thrown.
                    zone.injected = true;
                    ((HomeCancelRenewalThankYouActivityInjector) zone.getActivityComponent()).injectHomeCancelRenewalThankYouActivity((it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalThankYouActivity) zone);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentApplication) {
            this.companion = getComponent().getExtrasStore();
            // Existing extras are left in place; only an empty store takes this activity's
            // defaults.
            if (this.companion.extras == null) {
                this.companion.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasStore extrasStore = this.companion;
        // companion is null if onCreate skipped the store, so nothing is cleared in that case.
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
