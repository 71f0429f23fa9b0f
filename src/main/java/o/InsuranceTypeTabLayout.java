/*
 * Base activity that injects itself through a lazily built WelraLinConfiguration component once a
 * context is available. The configuration is created at most once per instance, guarded by lock,
 * and supplies both the injection component and a companion object. Between onCreate and onDestroy
 * the companion holds the activity's default ViewModel creation extras, and they are cleared
 * afterwards. The ViewModel factory is wrapped by WelraLinCivilStatus around the default one.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.accountdeletion.AccountDeletionExplanationActivity;

public abstract class InsuranceTypeTabLayout extends BaseComponentActivity implements ComponentHolder {
    /**
     * volatile so the unlocked first read in getConfiguration sees a fully built object published
     * by another thread.
     */
    private volatile WelraLinConfiguration cachedConfiguration;
    private WelraLinConfigurationCompanion configCompanion;
    /**
     * Prevents a second injection if the context becomes available again.
     */
    boolean contextReady = false;
    private final Object lock = new Object();

    public InsuranceTypeTabLayout() {
        // Registered in the constructor so the listener exists before the context is delivered.
        // The cast requires the concrete activity to be an AccountDeletionExplanationActivity, or
        // it fails with a ClassCastException.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject only once, on the first available context.
                if (!contextReady) {
                    contextReady = true;
                    ((AccountDeletionExplanationInjector) getComponent())
                            .inject((AccountDeletionExplanationActivity) InsuranceTypeTabLayout.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The companion is set up only when the Application is an OwnerCompanion. Otherwise
        // configCompanion stays null and onDestroy does nothing.
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion companion = getConfiguration().getCompanion();
            this.configCompanion = companion;
            // Extras that are already present are kept rather than overwritten.
            if (companion.creationExtras == null) {
                companion.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.configCompanion;
        if (welraLinConfigurationCompanion != null) {
            // Drops the extras so the companion stops holding this activity's data once it is
            // destroyed.
            welraLinConfigurationCompanion.creationExtras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return getConfiguration().component();
    }

    private WelraLinConfiguration getConfiguration() {
        // Double-checked locking: the second check inside the lock stops two threads from both
        // creating a configuration.
        if (this.cachedConfiguration == null) {
            synchronized (this.lock) {
                if (this.cachedConfiguration == null) {
                    this.cachedConfiguration = new WelraLinConfiguration(this);
                }
            }
        }
        return this.cachedConfiguration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
