/*
 * Base activity that, once its context becomes available, casts its component to CoverageInjector
 * and itself to CoverageNotAvailableErrorActivity to inject, so any other subclass fails with
 * ClassCastException. A lazily created component manager also supplies a view-model holder whose
 * default extras are set in onCreate and cleared in onDestroy.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.form.ui.error.naturalevents.CoverageNotAvailableErrorActivity;

public abstract class SecondaryInjectableActivity extends BaseActivity implements ComponentProvider {

    private final Object lock = new Object();
    private ViewModelHolder holder;
    boolean injected = false;

    private volatile ComponentManager componentManager;

    public SecondaryInjectableActivity() {
        final SecondaryInjectableActivity self = this;

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Setting the flag before the call keeps injection to one run even if the callback
                // repeats.
                if (!self.injected) {
                    self.injected = true;
                    ((CoverageInjector) self.generatedComponent())
                            .injectActivity((CoverageNotAvailableErrorActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With an application that is not a ComponentApplication no holder is fetched, leaving it
        // null for onDestroy to skip.
        if (getApplication() instanceof ComponentApplication) {
            holder = componentManager().viewModelHolder();
            // Only an empty holder gets this activity's extras; existing ones stay.
            if (holder.defaultExtras == null) {
                holder.defaultExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (holder != null)
            holder.defaultExtras = null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile read avoids the lock once the manager exists, and the
     * inner check prevents a second instance.
     */
    private ComponentManager componentManager() {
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
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
