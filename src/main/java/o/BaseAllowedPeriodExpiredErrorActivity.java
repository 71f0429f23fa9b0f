/*
 * Gives the allowed-period-expired error activity a lazily built component holder, and injects the
 * activity once from a listener that fires when its context becomes available. onCreate takes a
 * SavedStateHolder from that holder when the application is a ComponentApplication, and fills in
 * its view-model creation extras if none are set. onDestroy clears those extras again. View models
 * come from a factory that ViewModelFactories wraps around the platform default.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseAllowedPeriodExpiredErrorActivity extends BaseComponentActivity implements ComponentHolder {
    /**
     * Being volatile and guarded by the lock below lets componentManager create just one
     * ActivityComponents, even when first calls race.
     */
    private volatile ActivityComponents componentManager;
    private SavedStateHolder savedStateHolder;
    private final Object componentManagerLock = new Object();
    /**
     * The flag is set before inject runs, so a repeated context-available callback does not inject
     * a second time.
     */
    boolean injected = false;

    public BaseAllowedPeriodExpiredErrorActivity() {
        BaseAllowedPeriodExpiredErrorActivity self = this;
        // Injects the activity once, as soon as its context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseAllowedPeriodExpiredErrorActivity activity = self;
                if (!activity.injected) {
                    activity.injected = true;
                    ((AllowedPeriodExpiredErrorActivityInjector) activity.component())
                            .inject((it.prima.feature.claims.form.ui.error.AllowedPeriodExpiredErrorActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // For any other application type no holder is stored, which is why onDestroy checks for
        // null.
        if (getApplication() instanceof ComponentApplication) {
            SavedStateHolder holder = componentManager().savedStateHolder();
            this.savedStateHolder = holder;
            StateHandle handle = holder.handle;
            // Extras that are already present are kept. Only an empty holder receives this
            // activity's default creation extras.
            if (holder.extras == null) {
                SavedStateHolder savedStateHolder = this.savedStateHolder;
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                StateHandle handle1 = savedStateHolder.handle;
                savedStateHolder.extras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder savedStateHolder = this.savedStateHolder;
        if (savedStateHolder != null) {
            // Clearing the extras drops the holder's reference to this activity's creation extras
            // once the activity is destroyed.
            savedStateHolder.extras = null;
        }
    }

    @Override
    public final Object component() {
        // The injection listener casts this result to the injector interface, so activityComponent
        // has to return an object implementing it, or the cast throws.
        return componentManager().activityComponent();
    }

    private ActivityComponents componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponents(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
