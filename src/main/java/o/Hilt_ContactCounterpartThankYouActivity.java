/*
 * Abstract base for the contact-counterpart thank-you activity that wires it to a dependency
 * component. The constructor registers a context-available listener that injects fields into the
 * subclass once, through ContactCounterpartThankYouInjector. The component comes from an
 * ActivityComponentHolder that is created lazily on first use and then reused. The default
 * ViewModel factory is wrapped, and in onCreate the holder's creation extras are filled when
 * empty. onDestroy clears those extras again.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.claims.form.ui.thankyou.ContactCounterpartThankYouActivity;

public abstract class Hilt_ContactCounterpartThankYouActivity extends BaseActivity implements ComponentManager {
    /**
     * volatile is needed for the double-checked check in getComponentManager, so other threads
     * never see a partly constructed holder.
     */
    private volatile ActivityComponentHolder componentManager;
    private final Object lock;
    /**
     * The guard makes injection happen at most once, even if the context-available callback fires
     * more than once.
     */
    boolean injected;
    private ViewModelHolder viewModelHolder;

    public Hilt_ContactCounterpartThankYouActivity() {
        Hilt_ContactCounterpartThankYouActivity self = this;
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!self.injected) {
                    self.injected = true;
                    ((ContactCounterpartThankYouInjector) self.getComponent()).inject((ContactCounterpartThankYouActivity) Hilt_ContactCounterpartThankYouActivity.this);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentViewModelFactory.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is wired only when the application implements ComponentApplication. Otherwise
        // viewModelHolder stays null, and onDestroy skips its clearing step.
        if (getApplication() instanceof ComponentApplication) {
            ViewModelHolder componentManager = getComponentManager().getViewModelHolder();
            this.viewModelHolder = componentManager;
            StateHandle handle = componentManager.handle;
            // Extras are set only while the holder has none, so an existing value is kept.
            if (componentManager.extras == null) {
                ViewModelHolder holder = this.viewModelHolder;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                StateHandle holderHandle = holder.handle;
                holder.extras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelHolder viewModelHolder = this.viewModelHolder;
        if (viewModelHolder != null) {
            // This drops the holder's reference to this activity's creation extras once the
            // activity is destroyed.
            viewModelHolder.extras = null;
        }
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    private ActivityComponentHolder getComponentManager() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a holder.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }
}
