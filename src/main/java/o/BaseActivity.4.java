/*
 * Base activity that builds one component holder on demand and uses it for configuration,
 * view-model creation extras and the default view-model factory. The first context callback
 * attaches the activity through the holder's config owner. onCreate stores creation extras in the
 * holder's state, and onDestroy clears them.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.settings.licenses.LicensesActivity;

public abstract class BaseActivity extends AppActivity implements ConfigProvider {
    private ComponentState state;
    private volatile ComponentHolder componentHolder;
    private final Object lock;
    /**
     * Set before attach is called, so later context-available callbacks never attach a second
     * time.
     */
    boolean injected;

    public BaseActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((ConfigAttacher) getConfigOwner()).attach((LicensesActivity) BaseActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ConfigOwner) {
            // State is only taken when the application is a ConfigOwner; otherwise it stays null
            // and onDestroy skips clearing.
            state = component().state();
            // Extras already present in the state are kept; only a null slot is filled.
            if (state.creationExtras == null) {
                state.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (state != null) {
            state.creationExtras = null;
        }
    }

    @Override
    public final Object getConfigOwner() {
        return component().getConfigOwner();
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built holder, and
     * the lock makes sure only one holder is created.
     */
    private ComponentHolder component() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentHolder(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
