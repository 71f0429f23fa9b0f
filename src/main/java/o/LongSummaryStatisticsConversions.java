/*
 * Base activity that injects its dependencies and manages a component holder. The constructor
 * registers a context listener that injects at most once, guarded by the injected flag.
 * componentManager lazily creates one WelraLinConfiguration, and generatedComponent and onCreate
 * both reach it through that method. onCreate stores the holder and fills its creation extras when
 * they are empty, and onDestroy clears them again.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.insurance.suspension.cancel.SuspensionThankYouActivity;

public abstract class LongSummaryStatisticsConversions extends BaseActivity implements GeneratedComponentManager {
    private WelraLinConfigurationCompanion componentHolder;
    private volatile WelraLinConfiguration componentManager;
    private final Object lock = new Object();
    boolean injected = false;

    public LongSummaryStatisticsConversions() {
        LongSummaryStatisticsConversions activity = this;
        // Inject dependencies once, as soon as a context is available
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                LongSummaryStatisticsConversions conversions = activity;
                // A second context callback does nothing; injection casts this object to
                // SuspensionThankYouActivity, so a subclass of any other type fails with
                // ClassCastException.
                if (!conversions.injected) {
                    conversions.injected = true;
                    ((SuspensionThankYouActivityInjector) conversions.generatedComponent()).inject((SuspensionThankYouActivity) conversions);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application is an OwnerCompanion; otherwise
        // componentHolder stays null and onDestroy skips the reset.
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion companion = componentManager().ICustomTabsCallback();
            this.componentHolder = companion;
            ApiUsageEventa holderValue = companion.extraCallback;
            // Extras that are already present are kept, and only a null value is replaced with
            // this activity's default creation extras.
            if (companion.onActivityLayout == null) {
                WelraLinConfigurationCompanion componentHolder = this.componentHolder;
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                ApiUsageEventa holderValue1 = componentHolder.extraCallback;
                componentHolder.onActivityLayout = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion componentHolder = this.componentHolder;
        if (componentHolder != null) {
            componentHolder.onActivityLayout = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private WelraLinConfiguration componentManager() {
        // Because the field is volatile, the first check skips the lock once a manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new WelraLinConfiguration(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory through WelraLinCivilStatus.extraCallback rather than
        // replacing it.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
