/*
 * Base activity that wires dependency injection and view-model setup for BodyShopsActivity.
 * getConfiguration builds the ActivityComponents container lazily on first use. The first
 * context-available callback uses that container to inject the activity once. When the application
 * is a ComponentApplication, onCreate takes the ViewModelStateHolder from the container and stores
 * the default creation extras in it if none are set, and onDestroy clears those extras again.
 * getDefaultViewModelProviderFactory wraps the inherited factory through
 * ViewModelFactories.forActivity.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.bodyshops.list.BodyShopsActivity;

public abstract class BodyShopsActivityBase extends BaseActivity implements ComponentHolder {
    private volatile ActivityComponents configuration;
    private ViewModelStateHolder companionConfig;
    /**
     * Guards injection so that a repeated context-available callback does not inject the activity
     * a second time.
     */
    boolean contextAttached = false;
    private final Object lock = new Object();

    public BodyShopsActivityBase() {
        BodyShopsActivityBase activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!activity.contextAttached) {
                    activity.contextAttached = true;
                    ((BodyShopsActivityInjector) activity.component()).inject((BodyShopsActivity) activity);
                }
            }
        });
    }

    @Override
    public final Object component() {
        return getConfiguration().component();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentApplication) {
            ViewModelStateHolder holder = getConfiguration().stateHolder();
            this.companionConfig = holder;
            StateHandle handle = holder.handle;
            // Extras are filled only when absent, so a holder that already carries extras keeps
            // them.
            if (holder.extras == null) {
                ViewModelStateHolder companionConfig2 = this.companionConfig;
                CreationExtras extras = getDefaultViewModelCreationExtras();
                StateHandle handle2 = companionConfig2.handle;
                companionConfig2.extras = extras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelStateHolder companionConfig2 = this.companionConfig;
        if (companionConfig2 != null) {
            // Because onCreate fills extras only when they are null, clearing them here lets the
            // next onCreate store fresh defaults.
            companionConfig2.extras = null;
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built
     * container, and the lock makes racing threads create only one ActivityComponents.
     */
    private ActivityComponents getConfiguration() {
        if (this.configuration == null) {
            synchronized (this.lock) {
                if (this.configuration == null) {
                    this.configuration = new ActivityComponents(this);
                }
            }
        }
        return this.configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
