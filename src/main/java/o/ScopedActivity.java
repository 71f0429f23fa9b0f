/*
 * Base activity whose component is built on first use and then serves injection, view model setup
 * and creation extras. The constructor registers a listener that injects this activity through the
 * generated component once a Context is available. When the application is an OwnerCompanion,
 * onCreate takes the companion holder from the component and stores the default creation extras in
 * it if none are set, and onDestroy clears them again. The default view model factory is wrapped
 * by WelraLinCivilStatus.wrapFactory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/** Base activity whose generated component is created lazily on first use. */
public abstract class ScopedActivity extends BaseActivity implements ComponentHolder {
    /**
     * Volatile so that the double-checked null test in getComponent sees a fully built instance
     * across threads.
     */
    private volatile WelraLinConfiguration component;
    private WelraLinConfigurationCompanion companion;
    private final Object lock = new Object();
    /**
     * Guards against injecting a second time if the context listener fires more than once.
     */
    boolean injected = false;

    ScopedActivity() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ActivityInjector enabled = ((ActivityInjector) generatedComponent());
                    // Casting this assumes the concrete subclass implements InjectableActivity;
                    // otherwise a ClassCastException is thrown here.
                    InjectableActivity behind = (InjectableActivity) (ScopedActivity.this);
                    enabled.inject(behind);
                }
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion holder = getComponent().getCompanion();
            this.companion = holder;
            CompanionState state = holder.state;
            // Creation extras are only set once per holder.
            if (holder.extras == null) {
                WelraLinConfigurationCompanion current = this.companion;
                androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
                CompanionState currentState = current.state;
                current.extras = extras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion holder = this.companion;
        if (holder != null) {
            // Clearing the extras lets a later onCreate on the same holder store fresh ones.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    private WelraLinConfiguration getComponent() {
        if (component == null) {
            synchronized (lock) {
                // The second check inside the lock ensures that two threads passing the first
                // check together create only one component.
                if (component == null) {
                    component = new WelraLinConfiguration(this);
                }
            }
        }
        return component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
