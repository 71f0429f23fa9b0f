/*
 * Sets up dependency injection for an activity subclass. A listener registered in the constructor
 * injects the activity through the component held by a lazily built ActivityComponentStore. When
 * the application is a ComponentApplication, onCreate puts the default view-model creation extras
 * into the store's CreationExtrasStore if it has none, and onDestroy clears them.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class CancelReactivationThankYouActivityBase extends BaseActivity implements ComponentProvider {
    private CreationExtrasStore companion;
    /**
     * Volatile so that the unlocked first check in getComponent sees a fully built store published
     * by another thread.
     */
    private volatile ActivityComponentStore component;
    private final Object lock = new Object();
    /**
     * Set before the injector runs, so a repeated context callback cannot inject the activity
     * twice.
     */
    boolean injected = false;

    public CancelReactivationThankYouActivityBase() {
        final CancelReactivationThankYouActivityBase entry = this;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!entry.injected) {
                    // The casts require this instance to be a CancelReactivationThankYouActivity
                    // and the component to implement the injector interface; otherwise a
                    // ClassCastException is thrown.
                    entry.injected = true;
                    ((CancelReactivationThankYouActivityInjector) entry.getActivityComponent()).injectCancelReactivationThankYouActivity((it.prima.feature.insurance.reactivation.CancelReactivationThankYouActivity) entry);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentApplication) {
            this.companion = getComponent().getExtrasStore();
            if (this.companion.extras == null) {
                this.companion.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasStore extrasStore = this.companion;
        // companion stays null when onCreate skipped the store for a non-ComponentApplication, so
        // then there is nothing to clear.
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
                // Rechecking inside the lock stops two threads that both saw null from building
                // two stores.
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
