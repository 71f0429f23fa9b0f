/*
 * Base activity that lazily builds one WelraLinConfiguration per instance and uses it as the
 * source of its view-model object. The listener registered in the constructor injects into the
 * activity once a context is available. It casts the view-model object to an injector and the
 * activity to FamilyQuoteLandingActivity, so the instance must be of that type. onCreate caches
 * the configuration's companion and gives it default creation extras when it has none; onDestroy
 * clears those extras.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.familyquotelanding.FamilyQuoteLandingActivity;

public abstract class ViewModelActivity extends BaseActivity implements ViewModelOwner
{
    /**
     * Volatile so that the double-checked read in getConfiguration sees a fully built instance
     * when another thread created it.
     */
    private volatile WelraLinConfiguration configuration;
    private WelraLinConfigurationCompanion creationExtras;
    private final Object lock;
    /**
     * Set on the first context callback so that injection happens once per instance.
     */
    boolean injected;
    
    public ViewModelActivity() {
        super();
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                // Guards against running the injection again if the context listener fires more
                // than once.
                if (!ViewModelActivity.this.injected) {
                    ViewModelActivity.this.injected = true;
                    ((FamilyQuoteLandingActivityInjector) ViewModelActivity.this.getViewModel())
                            .inject((FamilyQuoteLandingActivity) ViewModelActivity.this);
                }
            }
        });
    }
    
    private WelraLinConfiguration getConfiguration() {
        // The first check skips the lock once the configuration exists; the second check, inside
        // the lock, stops two threads from each building one.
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
        // Passes the default factory through WelraLinCivilStatus.wrapFactory instead of returning
        // it directly.
        return WelraLinCivilStatus.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Object getViewModel() {
        return this.getConfiguration().getViewModel();
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not an ApplicationOwner, creationExtras stays null and onDestroy
        // has nothing to clear.
        if (this.getApplication() instanceof ApplicationOwner) {
            final WelraLinConfiguration configuration = this.getConfiguration();
            final WelraLinConfigurationCompanion companion = configuration.getCompanion();
            this.creationExtras = companion;
            final ApiUsageEvent usageEvent = companion.usageEvent;
            // Existing extras on the companion are kept; only a null slot is filled from
            // getDefaultViewModelCreationExtras.
            if (companion.creationExtras == null) {
                final WelraLinConfigurationCompanion creationExtras = this.creationExtras;
                final CreationExtras creationExtras2 = this.getDefaultViewModelCreationExtras();
                final ApiUsageEvent usageEvent2 = creationExtras.usageEvent;
                creationExtras.creationExtras = creationExtras2;
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        final WelraLinConfigurationCompanion creationExtras = this.creationExtras;
        // Null when onCreate skipped the companion setup, so the null check keeps onDestroy from
        // failing.
        if (creationExtras != null) {
            creationExtras.creationExtras = null;
        }
    }
}
