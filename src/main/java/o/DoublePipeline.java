/*
 * Wires dependency injection into an activity and supplies view-model creation extras for its
 * lifetime. The constructor registers a listener that injects the activity once, when its context
 * becomes available. The component holder is created lazily under double-checked locking and
 * shared by injection and onCreate. onCreate stores creation extras in the holder's view-model
 * holder, and onDestroy clears them.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.payment.addcard.AddCardActivity;

public abstract class DoublePipeline extends BaseActivity implements GeneratedComponentManager {
    /**
     * Guards against injecting twice if the context-available listener fires again.
     */
    boolean injected;
    private ViewModelHolder viewModelHolder;
    /**
     * Volatile so the unsynchronized first check in componentManager sees a fully constructed
     * holder published by another thread.
     */
    private volatile ActivityComponentHolder activityComponentManager;
    private final Object lock;

    public DoublePipeline() {
        injected = false;
        lock = new Object();
        final DoublePipeline activity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                // The casts assume that the concrete subclass is an AddCardActivity and that the
                // component provides the injector; otherwise a ClassCastException is thrown.
                if (!activity.injected) {
                    activity.injected = true;
                    ((AddCardActivityInjector)activity.generatedComponent()).injectAddCardActivity((AddCardActivity)activity);
                }
            }
        });
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // With any other application type, viewModelHolder stays null, and onDestroy's null check
        // skips the cleanup.
        if (this.getApplication() instanceof GeneratedComponentApplication) {
            this.viewModelHolder = this.componentManager().viewModelHolder();
            final RetainedState retainedState = this.viewModelHolder.retainedState;
            // Extras are set only when absent, so a holder that already has them keeps the first
            // value until onDestroy clears it.
            if (this.viewModelHolder.creationExtras == null) {
                final ViewModelHolder holder = this.viewModelHolder;
                final CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                final RetainedState holderState = holder.retainedState;
                holder.creationExtras = creationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final ViewModelHolder holder = this.viewModelHolder;
        if (holder != null) {
            // Drops the extras so the holder does not keep this destroyed activity's values.
            holder.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private ActivityComponentHolder componentManager() {
        if (this.activityComponentManager == null) {
            // Rechecked under the lock so that two threads racing past the first check create only
            // one holder.
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are created through the injection-aware
        // factory.
        return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
    }
}
