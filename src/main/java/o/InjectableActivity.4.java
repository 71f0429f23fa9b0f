/*
 * Base activity that injects its dependencies once, when its context becomes available, and wraps
 * the default view-model factory with ViewModelFactories. A ComponentManager is created lazily
 * under a lock and supplies both the injection component and a ViewModelHolder. On create, if the
 * application is an ApplicationOwner, the holder receives the activity's default creation extras
 * unless it already has some. On destroy, those extras are cleared.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class InjectableActivity extends BaseComponentActivity implements ComponentProvider {
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    boolean injected = false;
    private ViewModelHolder viewModelHolder;

    public InjectableActivity() {
        final InjectableActivity activity = this;

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The injected flag limits injection to one run, even if the listener fires again.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ActivityInjector) activity.getInjector()).injectMainActivity((it.prima.MainActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ApplicationOwner) {
            viewModelHolder = componentManager().getViewModelHolder();
            if (viewModelHolder.creationExtras == null) {
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                viewModelHolder.creationExtras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is set only when the application is an ApplicationOwner, so it may still be
        // null here.
        ViewModelHolder holder = viewModelHolder;
        if (holder != null) {
            holder.creationExtras = null;
        }
    }

    @Override
    public final Object getInjector() {
        return componentManager().getComponent();
    }

    private ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
