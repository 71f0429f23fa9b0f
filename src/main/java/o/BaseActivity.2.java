/*
 * Base activity that lazily creates one WelraLinConfiguration per instance and uses it for
 * injection and view-model setup. The constructor registers a context-available listener that,
 * once, casts Q_() to setBlockNetworkLoads and passes this activity, cast to
 * SubstitutionDocumentsRequiredThankYouActivity, to its extraCallback. onCreate, when the
 * application is an OwnerCompanion, takes a companion from the holder and fills its
 * onActivityLayout with the default creation extras; onDestroy clears it. The view-model factory
 * is the superclass factory wrapped by WelraLinCivilStatus.extraCallback.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.quotation.motor.thankyou.SubstitutionDocumentsRequiredThankYouActivity;

/**
 * Activity that injects its dependencies once a context is available.
 */
public abstract class BaseActivity extends access200 implements getPerson {
    /**
     * Volatile so the unlocked first check in lazyHolder sees a fully built holder.
     */
    private volatile WelraLinConfiguration lazyHolderValue;
    
    private final Object lock = new Object();
    
    /**
     * Delegates to the holder, so the first call of Q_ also creates it.
     */
    @Override
    public final Object Q_() {
        return lazyHolder().Q_();
    }
    
    /**
     * Double-checked locking: the second null check under the lock stops two threads from each
     * creating a holder.
     */
    private WelraLinConfiguration lazyHolder() {
        if (this.lazyHolderValue == null) {
            synchronized (this.lock) {
                if (this.lazyHolderValue == null) {
                    this.lazyHolderValue = new WelraLinConfiguration(this);
                }
            }
        }
        
        return this.lazyHolderValue;
    }
    
    private WelraLinConfigurationCompanion companionRef;
    
    /**
     * Set before injecting, so a repeated context-available callback does not inject twice.
     */
    boolean injected = false;
    
    public BaseActivity() {
        final BaseActivity host = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!host.injected) {
                    host.injected = true;
                    ((setBlockNetworkLoads) host.Q_())
                            .extraCallback((SubstitutionDocumentsRequiredThankYouActivity) host);
                }
            }
        });
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (getApplication() instanceof OwnerCompanion) {
            companionRef = lazyHolder().ICustomTabsCallback();
            
            // Filled only when empty, so an existing value is not replaced.
            if (companionRef.onActivityLayout == null) {
                companionRef.onActivityLayout = getDefaultViewModelCreationExtras();
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null when the application was not an OwnerCompanion, hence the guard.
        if (companionRef != null) {
            companionRef.onActivityLayout = null;
        }
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.extraCallback(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
