/*
 * Base activity that lazily builds one ActivityComponentHolder and, when a context becomes
 * available, injects the concrete UserPaymentMethodsActivity from its component. It puts default
 * view-model creation extras into the holder's ExtrasHolder in onCreate, only when none are set,
 * clears them in onDestroy, and routes the default view-model factory through ViewModelFactories.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.payment.usermethods.UserPaymentMethodsActivity;

public abstract class BaseUserPaymentMethodsActivity extends BaseActivity
        implements ComponentHolder {

    private volatile ActivityComponentHolder configuration;
    private ExtrasHolder configurationCompanion;
    private final Object lock = new Object();
    /**
     * Raised before the inject call, so a repeated context-available callback injects nothing
     * more.
     */
    boolean injected = false;

    public BaseUserPaymentMethodsActivity() {
        // Both casts must hold: the instance must be a UserPaymentMethodsActivity and the
        // component a UserPaymentMethodsInjector, or a ClassCastException is thrown.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((UserPaymentMethodsInjector) getDependencyContainer())
                            .inject((UserPaymentMethodsActivity) BaseUserPaymentMethodsActivity.this);
                }
            }
        });
    }

    @Override
    public final Object getDependencyContainer() {
        return getConfiguration().getComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a ComponentApplication nothing is shared, and the companion stays null.
        if (getApplication() instanceof ComponentApplication) {
            configurationCompanion =
                    getConfiguration().getExtrasHolder();
            if (configurationCompanion.creationExtras == null) {
                configurationCompanion.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only when onCreate skipped the extras setup, so there is nothing to clear.
        if (configurationCompanion != null) {
            configurationCompanion.creationExtras = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Checks once without the lock and again under it, so racing callers still create a single
     * holder.
     */
    private ActivityComponentHolder getConfiguration() {
        if (configuration == null) {
            synchronized (lock) {
                if (configuration == null) {
                    configuration = new ActivityComponentHolder(this);
                }
            }
        }
        return configuration;
    }
}
