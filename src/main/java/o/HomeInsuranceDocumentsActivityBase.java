/*
 * Base for the home insurance documents activity that manages its dependency component. Injection
 * happens once, when the context becomes available, through the component manager. The manager is
 * created lazily and only once, even across threads. When the application is an OwnerCompanion,
 * onCreate saves the default view model creation extras in a retained holder, and onDestroy clears
 * them.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.documents.home.insurance.HomeInsuranceDocumentsActivity;

public abstract class HomeInsuranceDocumentsActivityBase extends access200 implements getPerson {
    /**
     * Volatile, so the double-checked locking in getComponentManager never publishes a half-built
     * manager.
     */
    private volatile WelraLinConfiguration componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against a second injection if the context listener runs again.
     */
    boolean injected = false;
    private RetainedComponentHolder retainedHolder;

    public HomeInsuranceDocumentsActivityBase() {
        // Injects the activity once, as soon as its context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                HomeInsuranceDocumentsActivityBase activity = HomeInsuranceDocumentsActivityBase.this;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector) activity.Q_()).inject((HomeInsuranceDocumentsActivity) activity);
                }
            }
        });
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof OwnerCompanion) {
            RetainedComponentHolder retained = getComponentManager().getRetained();
            this.retainedHolder = retained;
            // Creation extras are saved only when none are held, so extras saved earlier in the
            // retained holder are kept.
            if (retained.creationExtras == null) {
                this.retainedHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        RetainedComponentHolder retainedComponentHolder = this.retainedHolder;
        if (retainedComponentHolder != null) {
            // Clearing the extras keeps the retained holder from holding this activity's extras
            // after it is destroyed.
            retainedComponentHolder.creationExtras = null;
        }
    }

    public final Object Q_() {
        return getComponentManager().Q_();
    }

    private WelraLinConfiguration getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new WelraLinConfiguration(this);
                }
            }
        }
        return this.componentManager;
    }
}
