/*
 * Base activity that sets up dependency injection lazily. A WelraLinConfiguration holder is built
 * on first use, and the object it returns from Q_ is cast and given this activity once the context
 * first becomes available. In onCreate a WelraLinConfigurationCompanion from the holder receives
 * the activity's view-model creation extras, and onDestroy removes them.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class lambdaminBy0 extends access200 implements getPerson {
    private volatile WelraLinConfiguration componentHolder;
    private final Object componentLock = new Object();
    private WelraLinConfigurationCompanion manager;
    /**
     * Read and written only by the context listener. It keeps the injection call from running
     * twice on the same instance.
     */
    boolean injected = false;

    public lambdaminBy0() {
        lambdaminBy0 activity = this;
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!activity.injected) {
                    activity.injected = true;
                    ((PredicateExternalSyntheticLambda0) activity.Q_())
                            .ICustomTabsCallback((it.prima.feature.login.signupflow.SignupActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is fetched only when the application is an OwnerCompanion. Otherwise
        // manager stays null, and onDestroy has nothing to clear.
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion component = componentHolder().ICustomTabsCallback();
            this.manager = component;
            // Extras are set only when the component has none yet, so a value that is already
            // present is not replaced.
            if (component.onActivityLayout == null) {
                this.manager.onActivityLayout = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion component = this.manager;
        if (component != null) {
            // Clearing the field drops the component's reference to this activity's creation
            // extras after destruction.
            component.onActivityLayout = null;
        }
    }

    @Override
    public final Object Q_() {
        return componentHolder().Q_();
    }

    private WelraLinConfiguration componentHolder() {
        // Double-checked locking. Because the field is volatile, the unlocked read sees a fully
        // built holder, and the second check inside the lock stops two threads from each creating
        // one.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new WelraLinConfiguration(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to WelraLinCivilStatus.extraCallback, and the
        // factory that call returns is used instead.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
