/*
 * Base activity that lazily builds a WelraLinConfiguration and uses it to inject the concrete
 * InsuranceActionsActivity once a context is available. It also keeps a retained holder's
 * view-model creation extras in step with the lifecycle. Q_ delegates to the lazily created
 * manager, so the first injection is what creates it. In onCreate, when the application is an
 * OwnerCompanion, the holder is fetched and given the default creation extras if it has none;
 * onDestroy clears them. The default view-model factory is wrapped by
 * WelraLinCivilStatus.extraCallback.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.insurance.action.InsuranceActionsActivity;

public abstract class HiltInsuranceActionsActivity extends BaseActivity implements getPerson {
    private WelraLinConfigurationCompanion retainedHolder;
    private volatile WelraLinConfiguration componentManager;
    private final Object componentLock;
    /**
     * Makes injection run at most once per instance, even if the context callback fires again.
     */
    boolean injected;

    public HiltInsuranceActionsActivity() {
        this.componentLock = new Object();
        this.injected = false;
        final HiltInsuranceActionsActivity activity = this;
        // Injects the activity once its context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActionsComponent) activity.Q_()).inject((InsuranceActionsActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof OwnerCompanion) {
            this.retainedHolder = getComponentManager().ICustomTabsCallback();
            ApiUsageEventa storeHandle = this.retainedHolder.extraCallback;
            // Extras are stored only when the holder has none, so a holder that already carries
            // extras keeps them.
            if (this.retainedHolder.onActivityLayout == null) {
                WelraLinConfigurationCompanion retainedComponentHolder = this.retainedHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                ApiUsageEventa storeHandle2 = retainedComponentHolder.extraCallback;
                retainedComponentHolder.onActivityLayout = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion retainedComponentHolder = this.retainedHolder;
        if (retainedComponentHolder != null) {
            // Clearing the extras lets the next onCreate store fresh ones. The holder is null when
            // onCreate skipped setup because the application was not an OwnerCompanion.
            retainedComponentHolder.onActivityLayout = null;
        }
    }

    @Override
    public final Object Q_() {
        return getComponentManager().Q_();
    }

    private WelraLinConfiguration getComponentManager() {
        // Volatile field plus a second check under the lock: concurrent callers still create only
        // one WelraLinConfiguration.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new WelraLinConfiguration(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
