/*
 * An abstract activity base that lazily builds one WelraLinConfiguration per instance, exposes its
 * component through getViewModel, and uses that component to inject the activity. The constructor
 * registers a context-available listener that injects the activity at most once, casting it to
 * SubstitutionQuoteLoadingActivity, so concrete subclasses must be that type. onCreate puts the
 * default creation extras on the state holder, but only when the application is an OwnerCompanion,
 * and onDestroy clears them again.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.substitution.quote.SubstitutionQuoteLoadingActivity;

public abstract class BaseSubstitutionQuoteLoadingActivity extends BaseComponentActivity implements ComponentHolder {

    /**
     * Volatile, so the unlocked read in configuration() sees a fully built instance; it is only
     * written under lock.
     */
    private volatile WelraLinConfiguration       cachedConfiguration;
    private final Object                          lock = new Object();
    boolean injected = false;
    private WelraLinConfigurationCompanion       configurationCompanion;

    @Override
    public final Object getViewModel() {
        return configuration().getComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the value is set, and the inner
     * one stops two threads from each creating a configuration.
     */
    private WelraLinConfiguration configuration() {
        if (cachedConfiguration == null) {
            synchronized (lock) {
                if (cachedConfiguration == null) {
                    cachedConfiguration = new WelraLinConfiguration(this);
                }
            }
        }
        return cachedConfiguration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof OwnerCompanion) {
            configurationCompanion = configuration().getStateHolder();
            // Extras that are already present are kept; only an empty slot is filled.
            if (configurationCompanion.extras == null) {
                configurationCompanion.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (configurationCompanion != null) {
            configurationCompanion.extras = null;
        }
    }

    public BaseSubstitutionQuoteLoadingActivity() {
        final BaseSubstitutionQuoteLoadingActivity activity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                // The flag keeps a second context callback from injecting again; the casts throw
                // ClassCastException if the component is not an ActivityInjector.
                if (!injected) {
                    injected = true;
                    ((ActivityInjector) getViewModel()).inject((SubstitutionQuoteLoadingActivity) activity);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
