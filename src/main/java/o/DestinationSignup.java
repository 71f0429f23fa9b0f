/*
 * Base activity that lazily builds one WelraLinConfiguration and answers Q_ by delegating to it.
 * When a context first becomes available, it casts itself to AccountDeletionThankYouActivity and
 * passes itself to the DestinationInsuranceBoughtInAgency that Q_ returns. Between onCreate and
 * onDestroy it sets, then clears, the companion's onActivityLayout field, using this activity's
 * default view-model creation extras. It also wraps the default view-model factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class DestinationSignup extends access200 implements getPerson {
    private volatile WelraLinConfiguration configuration;
    private WelraLinConfigurationCompanion companion;
    private final Object lock;
    /**
     * Set on the first context callback so the registration runs at most once per instance.
     */
    boolean registered;

    public DestinationSignup() {
        DestinationSignup destinationSignup = this;
        this.lock = new Object();
        this.registered = false;
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The cast of this to AccountDeletionThankYouActivity throws ClassCastException
                // unless the instance is that type.
                if (!destinationSignup.registered) {
                    destinationSignup.registered = true;
                    ((DestinationInsuranceBoughtInAgency)destinationSignup.Q_()).onActivityResized((it.prima.feature.accountdeletion.thankyou.AccountDeletionThankYouActivity)destinationSignup);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Companion setup happens only when the application is an OwnerCompanion; otherwise
        // companion stays null and onDestroy skips the clearing.
        if (this.getApplication() instanceof OwnerCompanion) {
            this.companion = this.configuration().ICustomTabsCallback();
            ApiUsageEventa apiUsageEventa = this.companion.extraCallback;
            // Extras are stored only when none are present, so an existing value is kept.
            if (this.companion.onActivityLayout == null) {
                this.companion.onActivityLayout = this.getDefaultViewModelCreationExtras();
                ApiUsageEventa apiUsageEventa0 = this.companion.extraCallback;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the extras field is cleared; the companion reference itself stays set.
        if (this.companion != null) {
            this.companion.onActivityLayout = null;
        }

    }

    @Override
    public final Object Q_() {
        return this.configuration().Q_();
    }

    private WelraLinConfiguration configuration() {
        // Double-checked lazy init: the volatile field plus the lock ensure only one
        // WelraLinConfiguration is built.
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
        // The superclass factory is passed to WelraLinCivilStatus.extraCallback, and its result is
        // returned.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
