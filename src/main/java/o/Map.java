/*
 * Abstract activity base that lazily creates one WelraLinConfiguration per instance and uses it
 * for injection, a shared state holder and the view-model factory. Injection runs once, when the
 * context first becomes available. The state holder's creation extras are filled in onCreate and
 * cleared in onDestroy.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Map extends BaseActivity implements ComponentHolder {
    private WelraLinConfigurationCompanion companion;
    private volatile WelraLinConfiguration viewModelHolder;
    private final Object lock;
    boolean registered;

    public Map() {
        this.lock = new Object();
        this.registered = false;
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                // The registered flag makes injection run only on the first context callback.
                if (!registered) {
                    registered = true;
                    ((SuspensionActivityInjector)getComponent()).inject((it.prima.feature.insurance.suspension.cancel.SuspensionActivity)Map.this);
                }
            }
        });
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (super.getApplication() instanceof OwnerCompanion) {
            companion = componentManager().getStateHolder();
            // Existing extras are kept; defaults are set only when none are stored yet.
            if (companion.creationExtras == null) {
                companion.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (companion != null) {
            companion.creationExtras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return componentManager().getActivityComponent();
    }

    /**
     * Double-checked locking: volatile makes the published instance visible to other threads, and
     * the second null check under the lock stops two threads from each creating one.
     */
    private WelraLinConfiguration componentManager() {
        if (viewModelHolder == null) {
            synchronized (lock) {
                if (viewModelHolder == null) {
                    viewModelHolder = new WelraLinConfiguration(this);
                }
            }
        }
        return viewModelHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
