/*
 * Base activity that lazily builds its component holder, injects the dossier-submitted thank-you
 * activity once when a context first becomes available, and ties a saved-state holder to the
 * activity's view-model creation extras. The holder is fetched in onCreate, given the default
 * creation extras when it has none, and has its extras cleared in onDestroy. View-model factories
 * go through ViewModelFactories with the default factory as fallback.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.claims.form.ui.thankyou.NaturalEventsDossierSubmittedThankYouActivity;

public abstract class InjectableDossierThankYouActivity extends BaseActivity implements ComponentSource {
    private StateHandleHolder configCompanion;
    private volatile ActivityComponents configuration;
    private final Object lock;
    boolean injected;

    public InjectableDossierThankYouActivity() {
        this.lock = new Object();
        this.injected = false;
        // Injection runs from the context-available callback; the injected flag turns any later
        // dispatch into a no-op.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableDossierThankYouActivity activity = InjectableDossierThankYouActivity.this;
                if (activity.injected) {
                    return;
                }
                // The cast requires the concrete subclass to be
                // NaturalEventsDossierSubmittedThankYouActivity; any other subclass fails here
                // with ClassCastException.
                activity.injected = true;
                ((DossierThankYouActivityInjector) activity.generatedComponent()).bind((NaturalEventsDossierSubmittedThankYouActivity) activity);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a ComponentApplication, configCompanion stays null and
        // onDestroy has nothing to clear.
        if (getApplication() instanceof ComponentApplication) {
            StateHandleHolder holder = getConfiguration().stateHandleHolder();
            this.configCompanion = holder;
            StateHandle handle = holder.handle;
            // Extras are filled only when empty; a value already set is left in place.
            if (holder.extras == null) {
                StateHandleHolder currentHolder = this.configCompanion;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                StateHandle currentHandle = currentHolder.handle;
                currentHolder.extras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StateHandleHolder holder = this.configCompanion;
        if (holder != null) {
            // Clearing the extras means the holder no longer refers to this activity's creation
            // extras after destruction.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getConfiguration().generatedComponent();
    }

    private ActivityComponents getConfiguration() {
        // Double-checked locking: the volatile field lets the unsynchronized read see a fully
        // built holder, and the lock lets only one ActivityComponents be created.
        if (this.configuration == null) {
            synchronized (this.lock) {
                if (this.configuration == null) {
                    this.configuration = new ActivityComponents(this);
                }
            }
        }
        return this.configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
