/*
 * Gives an activity a lazily built ComponentManager and exposes its component store. On first
 * context availability it uses that store to inject the activity once. In onCreate, when the
 * application is a StoreOwner, it keeps the manager's holder and fills its creation extras if they
 * are unset. In onDestroy it clears those extras again.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.deeplink.DeepLinkTrampolineActivity;

public abstract class ComponentStoreActivity extends BaseActivity implements ComponentStoreOwner {
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so later context callbacks skip a second inject.
     */
    boolean injected = false;
    private ComponentManagerHolder managerHolder;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels are created through ViewModelFactoryHelper.
        return ViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // o.ComponentStoreOwner
    public final Object getComponentStore() {
        return componentManager().getComponentStore();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holder setup happens only for StoreOwner applications, so managerHolder stays null
        // otherwise and onDestroy must null-check it.
        if (getApplication() instanceof StoreOwner) {
            this.managerHolder = componentManager().holder();
            RetainedHandle handle = this.managerHolder.handle;
            // Extras are set only when absent, so a holder reused after recreation keeps its
            // existing value.
            if (this.managerHolder.creationExtras == null) {
                this.managerHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentManagerHolder componentManagerHolder = this.managerHolder;
        if (componentManagerHolder != null) {
            // Drops the extras tied to this activity instance while the holder itself may live on.
            componentManagerHolder.creationExtras = null;
        }
    }

    // Lazily creates the component manager with double-checked locking.
    private ComponentManager componentManager() {
        // The first unlocked check avoids taking the lock once the manager exists. The second
        // check inside the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ComponentStoreActivity() {
        // Registered in the constructor so injection runs as soon as a context is attached. That
        // happens before onCreate's body uses the component store. The inject call casts this
        // activity to DeepLinkTrampolineActivity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                ComponentStoreActivity componentStoreActivity = ComponentStoreActivity.this;
                if (!componentStoreActivity.injected) {
                    componentStoreActivity.injected = true;
                    ((ActivityComponent) componentStoreActivity.getComponentStore()).inject((DeepLinkTrampolineActivity) ComponentStoreActivity.this);
                }
            }
        });
    }
}
