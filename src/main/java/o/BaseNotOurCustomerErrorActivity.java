/*
 * Supplies the not-our-customer error activity with a component holder created on first use, and
 * injects the activity a single time once its context is available. When the application is a
 * ComponentApplication, onCreate stores the holder's SavedStateHolder and gives it this activity's
 * default creation extras if it has none. onDestroy resets those extras to null. The default
 * view-model factory is replaced by one that ViewModelFactories builds around the inherited
 * factory.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseNotOurCustomerErrorActivity extends BaseComponentActivity implements ComponentHolder {
    /**
     * Double-checked creation in componentManager relies on this field being volatile, so a thread
     * never sees a half-built holder.
     */
    private volatile ActivityComponents componentManager;
    private SavedStateHolder savedStateHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before inject is called, keeping injection to one run per instance even if the
     * listener fires again.
     */
    boolean injected = false;

    public BaseNotOurCustomerErrorActivity() {
        BaseNotOurCustomerErrorActivity self = this;
        // Injects the activity once, as soon as its context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseNotOurCustomerErrorActivity activity = self;
                if (!activity.injected) {
                    activity.injected = true;
                    ((NotOurCustomerErrorActivityInjector) activity.component())
                            .inject((it.prima.feature.claims.form.ui.error.NotOurCustomerErrorActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // savedStateHolder stays null for other application types, and onDestroy guards against
        // that.
        if (getApplication() instanceof ComponentApplication) {
            SavedStateHolder holder = componentManager().savedStateHolder();
            this.savedStateHolder = holder;
            StateHandle handle = holder.handle;
            // Preset extras win; the defaults are written only into a holder that has none.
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
            // Resetting to null stops the holder from keeping this destroyed activity's extras.
            savedStateHolder.extras = null;
        }
    }

    @Override
    public final Object component() {
        // The result is cast to NotOurCustomerErrorActivityInjector during injection, so anything
        // else returned here fails with a ClassCastException.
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
