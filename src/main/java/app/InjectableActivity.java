/*
 * Base activity that injects itself through its component when its context first becomes
 * available, casting itself to AllowedPeriodForNaturalEventsExpiredErrorActivity, so any other
 * subclass fails with ClassCastException. The lazily created component manager supplies both that
 * component and a view-model holder whose default extras are set in onCreate and cleared in
 * onDestroy.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.form.ui.error.naturalevents.AllowedPeriodForNaturalEventsExpiredErrorActivity;

public abstract class InjectableActivity extends BaseActivity implements ComponentProvider {

    private final Object lock = new Object();
    private ViewModelHolder holder;
    boolean injected = false;

    private volatile ComponentManager componentManager;

    public InjectableActivity() {
        final InjectableActivity self = this;

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag is set before injecting, so injection happens at most once even if the
                // listener fires again.
                if (!self.injected) {
                    self.injected = true;
                    ((AllowedPeriodForNaturalEventsExpiredErrorActivity_GeneratedInjector) self.generatedComponent())
                            .injectActivity((AllowedPeriodForNaturalEventsExpiredErrorActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a ComponentApplication gets a holder; with any other application holder stays null,
        // which is why onDestroy checks it.
        if (getApplication() instanceof ComponentApplication) {
            holder = componentManager().viewModelHolder();
            // Existing extras in the holder are left as they are.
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
     * Double-checked locking: the volatile field makes the built manager visible to the unlocked
     * first check.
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
