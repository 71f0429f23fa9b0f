/*
 * Base activity that injects its dependencies from a lazily created ActivityComponentHolder and
 * keeps view-model creation extras in a holder while it lives. The constructor registers a
 * listener that injects once a context is available. getComponent and onCreate both go through
 * componentManager, which creates the holder at most once. onCreate stores the default creation
 * extras when the holder has none, and onDestroy clears them. The default view-model factory is
 * wrapped by ViewModelFactoryProvider.
 */
package core;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingActivity;

public abstract class InjectingOnBoardingActivity extends BaseActivity implements ComponentProvider {

    private ExtrasHolder extrasHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the double-checked creation in componentManager hands a fully built holder
     * to other threads.
     */
    private volatile ActivityComponentHolder componentManager;

    /**
     * Set to true before injecting, so a later context callback does not inject again.
     */
    boolean injected = false;

    public InjectingOnBoardingActivity() {
        InjectingOnBoardingActivity activity = this;
        // The cast inside the listener means a subclass that is not a
        // MotorInsuranceOnBoardingActivity fails with ClassCastException at injection.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject the activity only once
                if (!activity.injected) {
                    activity.injected = true;
                    ((OnBoardingInjector) activity.getComponent()).inject((MotorInsuranceOnBoardingActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are tracked only when the application is a ComponentOwner. Otherwise extrasHolder
        // stays null and onDestroy skips it.
        if (getApplication() instanceof ComponentOwner) {
            ExtrasHolder holder = componentManager().getExtrasHolder();
            this.extrasHolder = holder;
            HolderState state = holder.state;
            // Extras already in the holder are left in place. Only a null slot gets this
            // activity's default creation extras.
            if (holder.extras == null) {
                ExtrasHolder extrasHolder = this.extrasHolder;
                CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                HolderState currentState = extrasHolder.state;
                extrasHolder.extras = creationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    private ActivityComponentHolder componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock, so two threads racing here create only one
                // holder.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
