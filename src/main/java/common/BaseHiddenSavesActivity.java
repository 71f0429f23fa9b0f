/*
 * Base for the hidden-saves screen that builds one ActivityComponents per activity on first use
 * and injects the activity from it. Injection happens once, when the first context becomes
 * available. When the application is a ComponentApplication, onCreate fills the shared extras
 * holder with this activity's default ViewModel creation extras, and onDestroy clears them. The
 * default ViewModel factory is routed through ViewModelFactories for this activity.
 */
package common;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.settings.hiddensaves.HiddenSavesActivity;

public abstract class BaseHiddenSavesActivity extends BaseActivity implements ComponentHolder {
    private CreationExtrasHolder savedCompanion;
    /**
     * Volatile so the unlocked first check in components() sees a fully built instance published
     * by another thread.
     */
    private volatile ActivityComponents cachedConfiguration;
    private final Object lock = new Object();
    boolean contextAvailable = false;

    public BaseHiddenSavesActivity() {
        final BaseHiddenSavesActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject only once, on the first available context.
                if (!activity.contextAvailable) {
                    activity.contextAvailable = true;
                    ((HiddenSavesActivity_GeneratedInjector) activity.component()).inject((HiddenSavesActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With any other application type savedCompanion stays null, which is why onDestroy checks
        // it before clearing.
        if (getApplication() instanceof ComponentApplication) {
            this.savedCompanion = components().extrasHolder();
            CreationExtrasHolder holder = this.savedCompanion;
            // Extras already present in the holder are kept, and only a null slot is filled.
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.savedCompanion;
        if (holder != null) {
            // Dropping the extras here stops the holder from keeping this destroyed activity's
            // extras.
            holder.extras = null;
        }
    }

    @Override
    public final Object component() {
        return components().getComponent();
    }

    private ActivityComponents components() {
        if (this.cachedConfiguration == null) {
            // The second null check inside the lock makes racing callers share the single
            // ActivityComponents built by whichever thread enters first.
            synchronized (this.lock) {
                if (this.cachedConfiguration == null) {
                    this.cachedConfiguration = new ActivityComponents(this);
                }
            }
        }
        return this.cachedConfiguration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
