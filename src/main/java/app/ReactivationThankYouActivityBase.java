/*
 * Sets up dependency injection for an activity subclass. A constructor-registered listener injects
 * the activity via the component of a lazily built ActivityComponentStore. When the application is
 * a ComponentApplication, onCreate gives the store's CreationExtrasStore the default view-model
 * creation extras if it has none, and onDestroy sets them to null again.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class ReactivationThankYouActivityBase extends BaseActivity implements ComponentProvider {
    private CreationExtrasStore companion;
    /**
     * Volatile so that the first, unlocked check in getComponent sees a completely built store
     * published by another thread.
     */
    private volatile ActivityComponentStore component;
    private final Object lock = new Object();
    /**
     * Set before injecting, so a second context callback cannot inject the activity twice.
     */
    boolean injected = false;

    public ReactivationThankYouActivityBase() {
        final ReactivationThankYouActivityBase map = this;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!map.injected) {
                    // The casts require this instance to be a ReactivationThankYouActivity and the
                    // component to implement the matching injector; otherwise a ClassCastException
                    // is thrown.
                    map.injected = true;
                    ((ReactivationThankYouActivityInjector) map.getActivityComponent()).injectReactivationThankYouActivity((it.prima.feature.insurance.reactivation.ReactivationThankYouActivity) map);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentApplication) {
            this.companion = getComponent().getExtrasStore();
            // Existing extras are kept; only an empty store takes this activity's defaults.
            if (this.companion.extras == null) {
                this.companion.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasStore extrasStore = this.companion;
        // Null when onCreate skipped the store for a non-ComponentApplication, so there is nothing
        // to clear then.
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
