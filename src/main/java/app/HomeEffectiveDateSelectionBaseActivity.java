/*
 * Base for HomeEffectiveDateSelectionActivity that injects its dependencies once, when its context
 * becomes available, and keeps view-model creation extras in a shared holder while it lives.
 * getConfiguration lazily creates one ComponentManager per activity, and that manager supplies
 * both the injector and the CreationExtrasHolder. onCreate fills in the holder's creation extras
 * if they are empty, and onDestroy clears them.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.payment.home.effectivedateselection.HomeEffectiveDateSelectionActivity;

public abstract class HomeEffectiveDateSelectionBaseActivity extends BaseActivity implements InjectorHolder {
    private volatile ComponentManager configuration;
    private CreationExtrasHolder configurationCompanion;
    /**
     * Stops a second injection if the context-available listener fires more than once.
     */
    boolean injected = false;
    private final Object lock = new Object();

    public HomeEffectiveDateSelectionBaseActivity() {
        final HomeEffectiveDateSelectionBaseActivity activity = this;
        // Injects the activity once, as soon as its context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HomeEffectiveDateSelectionBaseActivity target = activity;
                if (!target.injected) {
                    // The casts need this object to be a HomeEffectiveDateSelectionActivity and
                    // the injector to implement HomeEffectiveDateSelectionInjector; otherwise they
                    // throw ClassCastException.
                    target.injected = true;
                    ((HomeEffectiveDateSelectionInjector) target.getInjector()).inject((HomeEffectiveDateSelectionActivity) target);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Outside a ComponentApplication, configurationCompanion stays null and onDestroy has
        // nothing to clear.
        if (getApplication() instanceof ComponentApplication) {
            CreationExtrasHolder companion = getConfiguration().getCreationExtrasHolder();
            this.configurationCompanion = companion;
            StateHandle handle = companion.handle;
            // Only fill in the creation extras when they are missing.
            if (companion.creationExtras == null) {
                CreationExtrasHolder currentCompanion = this.configurationCompanion;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                StateHandle currentHandle = currentCompanion.handle;
                currentCompanion.creationExtras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder companion = this.configurationCompanion;
        if (companion != null) {
            // Because onCreate fills the extras only when null, clearing them lets the next
            // onCreate store its own.
            companion.creationExtras = null;
        }
    }

    @Override
    public final Object getInjector() {
        return getConfiguration().injector();
    }

    private ComponentManager getConfiguration() {
        // Double-checked locking: the volatile field lets the unlocked check see a manager built
        // on another thread, and the second check under the lock keeps it to one instance.
        if (this.configuration == null) {
            synchronized (this.lock) {
                if (this.configuration == null) {
                    this.configuration = new ComponentManager(this);
                }
            }
        }
        return this.configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
