/*
 * Injects a GuaranteeActivity the first time a context is available. The component comes from one
 * lazily created ActivityComponentProvider, which both injection and generatedComponent use. While
 * the activity lives, its default ViewModel creation extras sit in the provider's extras holder
 * and are cleared on destroy. The default ViewModel factory is wrapped through ViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.guarantee.GuaranteeActivity;

public abstract class BaseGuaranteeActivity extends BaseActivity implements ComponentManagerHolder {
    /**
     * Volatile so the unsynchronized null check in getConfiguration sees a fully built provider
     * published by another thread.
     */
    private volatile ActivityComponentProvider configuration;
    private ViewModelExtrasHolder companion;
    private final Object lock = new Object();
    boolean injected = false;

    public BaseGuaranteeActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject only once, the first time a context becomes available
                if (!injected) {
                    injected = true;
                    ((GuaranteeActivityInjector) generatedComponent())
                            .injectGuaranteeActivity((GuaranteeActivity) BaseGuaranteeActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are kept only when the application is a ComponentManagerHolder, and existing extras
        // are never overwritten.
        if (getApplication() instanceof ComponentManagerHolder) {
            // Kept in a field so onDestroy can clear the same holder later.
            companion = getConfiguration().getExtrasHolder();
            if (companion.extras == null) {
                companion.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (companion != null) {
            // Dropping the extras on destroy stops the holder from keeping this activity's
            // creation extras after it is gone.
            companion.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getConfiguration().generatedComponent();
    }

    private ActivityComponentProvider getConfiguration() {
        if (configuration == null) {
            // Double-checked locking: the lock is taken only while no provider exists, so at most
            // one provider is ever created.
            synchronized(lock) {
                if (configuration == null) {
                    configuration = new ActivityComponentProvider(this);
                }
            }
        }

        return configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
