/*
 * Base activity that wires dependency injection and view-model creation. A lazily built
 * ComponentManager supplies the component object through Q_. A context-available listener casts
 * that object to PdfActivityInjector and injects the activity once, so the concrete instance must
 * be a PdfActivity. onCreate and onDestroy attach and clear creation extras on a ComponentHolder.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.pdf.PdfActivity;

public abstract class BaseActivity extends access200 implements getPerson {
    /**
     * Volatile so that the double-checked locking in componentManager() lets other threads see a
     * fully constructed manager.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Set before inject runs, so any later onContextAvailable call does nothing.
     */
    boolean injected = false;
    private ComponentHolder holder;

    public BaseActivity() {
        BaseActivity activity = this;
        // Registered in the constructor so that injection happens when the context becomes
        // available, not at some later point.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseActivity baseActivity = activity;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    ((PdfActivityInjector) baseActivity.Q_()).inject((PdfActivity) baseActivity);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory through ViewModelFactoryHelper together with this
        // activity.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private ComponentManager componentManager() {
        // The unlocked read skips synchronization once the manager exists. The second check inside
        // the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object Q_() {
        return componentManager().Q_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A holder is fetched only when the Application is a ComponentOwner. Otherwise holder
        // stays null and onDestroy skips the clearing step.
        if (getApplication() instanceof ComponentOwner) {
            ComponentHolder holder = componentManager().componentHolder();
            this.holder = holder;
            StateHandle stateHandle = holder.stateHandle;
            // Extras are stored only when none are present, so a holder that already has extras
            // keeps them.
            if (holder.extras == null) {
                ComponentHolder componentHolder = this.holder;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                StateHandle currentStateHandle = componentHolder.stateHandle;
                componentHolder.extras = extras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentHolder componentHolder = this.holder;
        if (componentHolder != null) {
            // Drops the stored extras while the holder itself stays referenced by this activity.
            componentHolder.extras = null;
        }
    }

}
