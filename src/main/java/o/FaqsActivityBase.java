/*
 * Base for the FAQ activity, injecting it through a lazily built ActivityComponentManager once a
 * context is available. The same manager serves injection, onCreate and generatedComponent. The
 * ViewModelHolder's creation extras are kept set from onCreate until onDestroy clears them, and
 * the default view-model factory is wrapped by DefaultViewModelFactories.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.faq.FaqsActivity;

public abstract class FaqsActivityBase extends BaseComponentActivity implements GeneratedComponentProvider {
    private ViewModelHolder viewModelHolder;

    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    boolean injected = false;

    public FaqsActivityBase() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        // The flag limits injection to the first callback, so a later callback
                        // returns without injecting again.
                        if (injected) {
                            return;
                        }
                        injected = true;
                        ((FaqsActivityInjector) generatedComponent()).injectFaqsActivity((FaqsActivity) FaqsActivityBase.this);
                    }
                });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ApplicationComponentOwner) {

            viewModelHolder = getComponentManager().ICustomTabsCallback();
            // Extras are filled in only when the holder has none, so extras the holder already
            // stores are kept.
            if (viewModelHolder.creationExtras == null) {
                viewModelHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelHolder != null) {
            viewModelHolder.creationExtras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private ActivityComponentManager getComponentManager() {
        // The volatile field lets this unsynchronized first check see a fully built manager. The
        // second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
