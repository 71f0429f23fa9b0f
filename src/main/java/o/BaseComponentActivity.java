/*
 * Activity base that builds one ComponentHolder per instance on first use and drives dependency
 * injection and view-model setup through it. The listener registered in the constructor injects
 * the activity when its first context becomes available. onCreate stores default CreationExtras on
 * the holder's ViewModelEntry if it has none, and onDestroy clears them. The default view-model
 * factory is the superclass factory wrapped by ViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.guarantee.motor.insurance.InsuranceGuaranteesActivity;

public abstract class BaseComponentActivity extends BaseActivity implements ComponentOwnerProvider {
    boolean contextReady = false;
    /**
     * Volatile so that the unlocked first null check in holder() sees a holder published by
     * another thread.
     */
    private volatile ComponentHolder componentHolder;
    private final Object lock;
    private ViewModelEntry viewModelEntry;

    public BaseComponentActivity() {
        final BaseComponentActivity activity = this;
        this.lock = new Object();
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject only once, on the first available context.
                if (!activity.contextReady) {
                    // Set before inject runs, so a second context callback cannot inject again;
                    // the cast requires the runtime instance to be an InsuranceGuaranteesActivity.
                    activity.contextReady = true;
                    ((InsuranceGuaranteeComponent) activity.getComponentOwner())
                            .inject((InsuranceGuaranteesActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentApplication) {
            ViewModelEntry entry = holder().getViewModelEntry();
            this.viewModelEntry = entry;
            ViewModelState viewModelState = entry.state;
            // Extras already present are kept; only a missing value is filled from
            // getDefaultViewModelCreationExtras.
            if (entry.creationExtras == null) {
                ViewModelEntry current = this.viewModelEntry;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                ViewModelState currentState = current.state;
                current.creationExtras = extras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelEntry viewModelEntry = this.viewModelEntry;
        if (viewModelEntry != null) {
            viewModelEntry.creationExtras = null;
        }
    }

    @Override
    public final Object getComponentOwner() {
        return holder().getOwner();
    }

    private ComponentHolder holder() {
        // Double-checked locking: the lock is taken only while no holder exists, and the second
        // check stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        BaseComponentActivity baseComponentActivity = this;
        return ViewModelFactories.wrap(baseComponentActivity, super.getDefaultViewModelProviderFactory());
    }
}
