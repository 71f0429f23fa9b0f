/*
 * Base activity that injects itself as SendEmailForMotorClaimActivity through the generated
 * injector the first time its context becomes available, so any other subclass fails with
 * ClassCastException. The lazily created component manager provides both that component and a
 * view-model holder whose default extras are filled in onCreate and cleared in onDestroy.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.form.ui.sendemail.SendEmailForMotorClaimActivity;

public abstract class SendEmailInjectableActivity extends BaseComponentActivity implements ComponentProvider {

    private final Object lock = new Object();
    private ViewModelHolder holder;
    boolean injected = false;

    private volatile ComponentManager componentManager;

    public SendEmailInjectableActivity() {
        final SendEmailInjectableActivity companion = this;

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag is raised before injecting, so later context callbacks do nothing.
                if (!companion.injected) {
                    companion.injected = true;
                    ((SendEmailForMotorClaimActivity_GeneratedInjector) companion.generatedComponent())
                            .injectActivity((SendEmailForMotorClaimActivity) companion);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is taken only under a ComponentApplication; otherwise it stays null and
        // onDestroy has nothing to clear.
        if (getApplication() instanceof ComponentApplication) {
            holder = componentManager().viewModelHolder();
            // Extras already in the holder win over this activity's.
            if (holder.defaultExtras == null) {
                holder.defaultExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (holder != null)
            holder.defaultExtras = null;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on lock; the volatile field lets the fast path see a fully built
     * manager.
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
