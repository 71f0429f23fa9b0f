/*
 * Base activity that creates one component manager on first use and shares it with all its other
 * steps. The constructor registers a listener that injects the activity once its context becomes
 * available. `onCreate` gives the manager's companion the default view-model creation extras, and
 * `onDestroy` clears them. The context listener runs inside `super.onCreate`, so injection is done
 * before the companion lines run. Every path reaches the manager through `componentManager()`.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.roadassistance.vehicles.RoadAssistanceVehiclesActivity;

public abstract class ActivityComponentBase extends access200 implements getPerson {
    private volatile WelraLinConfiguration componentManager;
    private WelraLinConfigurationCompanion companionRef;
    // Guards the lazy creation of 'componentManager', which only goes from null to non-null.
    private final Object lock = new Object();
    /**
     * Set on the first callback, so a repeated context callback does not inject the activity
     * twice.
     */
    boolean injected = false;

    public ActivityComponentBase() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    getRepeatMode hiltInternalComponent = (getRepeatMode) Q_();
                    // The cast succeeds only when the concrete activity is a
                    // `RoadAssistanceVehiclesActivity`.
                    hiltInternalComponent.onActivityLayout((RoadAssistanceVehiclesActivity) ActivityComponentBase.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion companion = componentManager().ICustomTabsCallback();
            this.companionRef = companion;
            // Extras already on the companion are kept; only a null slot is filled.
            if (companion.onActivityLayout == null) {
                this.companionRef.onActivityLayout = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // `companionRef` stays null when the application is not an `OwnerCompanion`, so there is
        // nothing to clear.
        if (companionRef != null) {
            companionRef.onActivityLayout = null;
        }
    }

    @Override
    public final Object Q_() {
        return componentManager().Q_();
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the manager
     * exists, and the second check stops two threads from each building one.
     */
    private WelraLinConfiguration componentManager() {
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
        // Wraps the superclass factory rather than replacing it.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
