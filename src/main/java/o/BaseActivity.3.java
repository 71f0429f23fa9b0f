/*
 * Injects dependencies into the account-deletion confirmation screen once, the first time a
 * context is available. It also lazily builds one ViewModelBridge that supplies both the component
 * and a ViewModelHolder. When the application is a ViewModelOwner, onCreate gives that holder the
 * activity's default CreationExtras if it has none, and onDestroy clears them again. The default
 * ViewModel factory is wrapped through ViewModelFactories. Because the listener casts this to
 * AccountDeletionConfirmationScreenActivity and the component to ConfirmationScreenInjector, a
 * concrete subclass must meet both casts.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.accountdeletion.AccountDeletionConfirmationScreenActivity;

public abstract class BaseActivity extends AppBaseActivity implements ComponentProvider {
    private final Object lock = new Object();
    private volatile ViewModelBridge viewModelBridge;
    private ViewModelHolder viewModelHolder;
    /**
     * Guard so the bind call runs at most once per instance, even if the context-available
     * callback fires again.
     */
    boolean contextHandled = false;

    public BaseActivity() {
        BaseActivity self = this;

        // Registered in the constructor so the listener is in place before the activity's context
        // is attached; injection then happens from that callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {

                if (!self.contextHandled) {
                    self.contextHandled = true;

                    ((ConfirmationScreenInjector) self.getComponent()).bind((AccountDeletionConfirmationScreenActivity) self);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Only applications that implement ViewModelOwner get the holder linked; for others
        // viewModelHolder stays null and onDestroy does nothing.
        if (getApplication() instanceof ViewModelOwner) {
            ViewModelBridge bridge = getViewModelBridge();
            this.viewModelHolder = bridge.getViewModelHolder();

            HolderStore store = viewModelHolder.store;
            // Extras already stored in the holder are kept; only a null slot is filled with this
            // activity's defaults.
            if (viewModelHolder.creationExtras == null) {
                ViewModelHolder holder = this.viewModelHolder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                HolderStore holderStore = holder.store;
                holder.creationExtras = extras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelHolder holder = viewModelHolder;
        if (holder != null) {
            // Drops the extras on destroy so the holder no longer keeps this activity's values,
            // and the next onCreate can fill the slot again.
            holder.creationExtras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return getViewModelBridge().getComponent();
    }

    /**
     * Double-checked locking: the volatile field plus the private lock ensure only one bridge is
     * created, even if getComponent races onCreate on another thread.
     */
    private ViewModelBridge getViewModelBridge() {
        if (viewModelBridge == null) {
            synchronized (lock) {
                if (viewModelBridge == null) {
                    viewModelBridge = new ViewModelBridge(this);
                }
            }
        }

        return viewModelBridge;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
