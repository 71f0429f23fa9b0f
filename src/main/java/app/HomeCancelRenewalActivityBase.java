/*
 * Wires dependency injection into an activity subclass. A constructor-registered listener injects
 * it through the component of a lazily created ActivityComponentStore. When the application is a
 * ComponentApplication, onCreate stores the default view-model creation extras in the store's
 * CreationExtrasStore if it is empty, and onDestroy clears them.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HomeCancelRenewalActivityBase extends BaseActivity implements ComponentProvider {
    private CreationExtrasStore companion;
    /**
     * Volatile so that the unlocked null check in getComponent sees a completely constructed store
     * published by another thread.
     */
    private volatile ActivityComponentStore component;
    private final Object lock = new Object();
    /**
     * Set before injection so that a second context callback does not inject again.
     */
    boolean injected = false;

    public HomeCancelRenewalActivityBase() {
        final HomeCancelRenewalActivityBase set = this;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!set.injected) {
                    // The casts require this instance to be a HomeCancelRenewalActivity and the
                    // component to implement HomeCancelRenewalActivityInjector; otherwise a
                    // ClassCastException is thrown.
                    set.injected = true;
                    ((HomeCancelRenewalActivityInjector) set.getActivityComponent()).injectHomeCancelRenewalActivity((it.prima.feature.insurance.renewal.cancel.HomeCancelRenewalActivity) set);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentApplication) {
            this.companion = getComponent().getExtrasStore();
            // Extras already in the store are kept; only an empty store receives this activity's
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
        // Null when onCreate skipped the store because the application was not a
        // ComponentApplication.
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
