/*
 * Base activity that lazily owns a StateHolder and ties a StateSlot's creation extras to its own
 * lifecycle. The constructor registers a reflectively built listener for when a context becomes
 * available. onCreate, when the application is a StateOwner, takes the slot from the holder and
 * fills in default creation extras, and onDestroy clears them. onCreate and getComponentState
 * share one holder, created on first use.
 */
package o;

import android.os.Bundle;
import android.view.ViewConfiguration;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

public abstract class ScopedActivity extends BaseActivity implements ComponentStateProvider {
    private volatile StateHolder holder;
    private final Object lock = new Object();
    private StateSlot slot;
    public boolean ready = false;

    public ScopedActivity() {
        try {
            OnContextAvailableListener listener;
            try {
                Object[] args = {this};
                // The listener constructor is looked up once, cached in DynamicClasses.cache under
                // a fixed key, and called with this activity as its only argument.
                Object constructor = DynamicClasses.cache.get(1774162061);
                if (constructor == null) {
                    int i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2635;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    constructor = ((Class) DynamicClasses.loadClass(i,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29,
                            (char) (8746 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                            .getDeclaredConstructor(ScopedActivity.class);
                    DynamicClasses.cache.put(1774162061, constructor);
                }
                listener = (OnContextAvailableListener) ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            addOnContextAvailableListener(listener);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a StateOwner application, slot stays null and onDestroy does nothing to it.
        if (getApplication() instanceof StateOwner) {
            StateSlot slot2 = stateHolder().slot();
            this.slot = slot2;
            if (slot2.creationExtras == null) {
                slot2.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StateSlot slot2 = this.slot;
        if (slot2 != null) {
            slot2.creationExtras = null;
        }
    }

    @Override
    public final Object getComponentState() {
        return stateHolder().getComponentState();
    }

    private final StateHolder stateHolder() {
        // The volatile read skips locking once holder is set; the second check under lock stops
        // two threads from each creating one.
        if (this.holder == null) {
            synchronized (this.lock) {
                if (this.holder == null) {
                    this.holder = new StateHolder(this);
                }
            }
        }
        return this.holder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
