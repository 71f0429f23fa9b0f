/*
 * Base activity that creates its ComponentManager on first use and injects its dependencies when a
 * context first becomes available. It also wraps the default view-model factory. In onCreate it
 * takes the manager's ViewModelHolder and fills in the default creation extras if the holder has
 * none. In onDestroy it clears those extras. The injected flag limits injection to one run, and
 * componentLock makes sure only one manager is ever built across threads.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.settings.profile.supportcode.SupportCodeActivity;

public abstract class BaseComponentActivity extends access200 implements getPerson {
    /**
     * This field is volatile so that the double-checked creation in getComponentManager hands
     * other threads a fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    boolean injected = false;
    private ViewModelHolder viewModelHolder;

    public BaseComponentActivity() {
        final BaseComponentActivity activity = this;
        // Injects the dependencies once, as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseComponentActivity device = activity;
                // The flag is checked and then set before injecting, so any later context callback
                // does nothing. The casts only hold if the component from Q_() is a
                // SupportCodeActivityInjector and this object is a SupportCodeActivity.
                if (!device.injected) {
                    device.injected = true;
                    ((SupportCodeActivityInjector) device.Q_()).inject((SupportCodeActivity) device);
                }
            }
        });
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is wrapped by ViewModelFactories for this activity, and
        // view models are created through the wrapper.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object Q_() {
        return getComponentManager().Q_();
    }

    private ComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists. The
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A holder is only taken when the application is an InjectableApplication. Otherwise
        // viewModelHolder stays null, and onDestroy skips the clearing step.
        if (getApplication() instanceof InjectableApplication) {
            this.viewModelHolder = getComponentManager().getViewModelHolder();
            // Extras that are already present are kept. They are only filled in when missing.
            if (this.viewModelHolder.defaultExtras == null) {
                this.viewModelHolder.defaultExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelHolder viewModelHolder = this.viewModelHolder;
        if (viewModelHolder != null) {
            // Clearing here means the next onCreate fills the extras again from that activity.
            viewModelHolder.defaultExtras = null;
        }
    }
}
