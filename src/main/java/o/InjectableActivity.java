/*
 * Base activity that builds one component holder per instance on first use and relies on it for
 * injection and view-model setup. The constructor registers a context listener that injects at
 * most once by handing this activity, cast to RoadAssistanceGeoTrackingActivity, to the component
 * manager. When the application is an OwnerCompanion, onCreate stores the default view-model
 * creation extras in the holder's companion if none are there, and onDestroy clears them. The
 * default view-model factory is the superclass one wrapped by WelraLinCivilStatus.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableActivity extends access200 implements getPerson {
    /**
     * Null unless onCreate ran with an OwnerCompanion application; onDestroy relies on that null
     * check to skip clearing.
     */
    private WelraLinConfigurationCompanion companionHolder;
    /**
     * Volatile plus lock gives double-checked creation: one WelraLinConfiguration per activity,
     * and other threads see it fully built.
     */
    private volatile WelraLinConfiguration componentManagerHolder;
    /**
     * Set before calling into the component so a second context callback on the same instance does
     * not inject again.
     */
    boolean injected;
    /**
     * Assigned in the constructor before the listener is registered, because the listener reaches
     * getComponentHolder, which locks on it.
     */
    private final Object lock;

    @Override // androidx.activity.ComponentActivity
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectableActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public final void onContextAvailable(Context context) {
                InjectableActivity injectableActivity = InjectableActivity.this;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    ((setTarget) injectableActivity.getComponentManager()).extraCallbackWithResult((it.prima.feature.roadassistance.geotracking.RoadAssistanceGeoTrackingActivity) injectableActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion holder = getComponentHolder().ICustomTabsCallback();
            this.companionHolder = holder;
            // Keeps extras already stored in the companion instead of overwriting them.
            if (holder.onActivityLayout == null) {
                this.companionHolder.onActivityLayout = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.companionHolder;
        if (welraLinConfigurationCompanion != null) {
            welraLinConfigurationCompanion.onActivityLayout = null;
        }
    }

    @Override // o.getPerson
    public final Object getComponentManager() {
        return getComponentHolder().Q_();
    }

    /**
     * Creates the holder on the first call from getComponentManager or onCreate; every later call
     * returns that same instance.
     */
    private WelraLinConfiguration getComponentHolder() {
        if (this.componentManagerHolder == null) {
            synchronized (this.lock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new WelraLinConfiguration(this);
                }
            }
        }
        return this.componentManagerHolder;
    }
}
