/*
 * Base activity that lazily creates one WelraLinConfiguration per instance. That configuration is
 * the source of the dependency component and holds the view model creation extras. Injection runs
 * through the component the first time a context becomes available. onCreate publishes the default
 * extras to the configuration's companion, and onDestroy clears them. The default view model
 * factory is wrapped by WelraLinCivilStatus.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity;

public abstract class ProceedButtonFormView extends BaseActivity implements ComponentOwner {
    private WelraLinConfigurationCompanion configCompanion;
    /**
     * Volatile so the unlocked first check in getConfiguration sees a fully published instance;
     * lock guards its creation.
     */
    private volatile WelraLinConfiguration configuration;
    private final Object lock = new Object();
    boolean contextReady = false;

    public ProceedButtonFormView() {
        final ProceedButtonFormView proceedButtonFormView = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injects the activity only once, when its context first becomes available
                if (!proceedButtonFormView.contextReady) {
                    // The injection that follows casts this instance to
                    // InsuranceDocumentsActivity, so it only works when the concrete activity is
                    // that class.
                    proceedButtonFormView.contextReady = true;
                    ((NetworkingModule) proceedButtonFormView.getPersonComponent())
                            .inject((InsuranceDocumentsActivity) proceedButtonFormView);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are handed over only when the application is an OwnerCompanion; otherwise
        // configCompanion stays null.
        if (getApplication() instanceof OwnerCompanion) {
            this.configCompanion = getConfiguration().getConfigCompanion();
            // Existing extras are kept; only a missing value is filled with this activity's
            // defaults.
            if (this.configCompanion.extras == null) {
                this.configCompanion.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.configCompanion;
        // Null when onCreate skipped the setup; otherwise the extras are cleared so the companion
        // no longer holds this activity's creation extras.
        if (welraLinConfigurationCompanion != null) {
            welraLinConfigurationCompanion.extras = null;
        }
    }

    @Override
    public final Object getPersonComponent() {
        // Goes through getConfiguration, so calling it from the context listener, before
        // onCreate's own setup, still creates the configuration.
        return getConfiguration().component();
    }

    private WelraLinConfiguration getConfiguration() {
        // Double-checked creation: the second null test inside the lock stops two threads from
        // each building a configuration.
        if (this.configuration == null) {
            synchronized (this.lock) {
                if (this.configuration == null) {
                    this.configuration = new WelraLinConfiguration(this);
                }
            }
        }
        return this.configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
