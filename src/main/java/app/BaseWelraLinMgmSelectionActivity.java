/*
 * Base activity that injects its subclass through a lazily built component loader and passes the
 * activity's default view-model creation extras to a holder taken from that loader. The
 * constructor registers a context-available listener that injects at most once. onCreate fills the
 * holder only while it is empty, and onDestroy empties it again. Injection and onCreate both reach
 * the loader through lazyComponent, so they share one instance.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseWelraLinMgmSelectionActivity extends BaseActivity implements ComponentProvider {
    private ViewModelExtrasHolder companion;
    /**
     * Volatile so the unlocked first check in lazyComponent sees a fully built loader.
     */
    private volatile ActivityComponentLoader component;
    private final Object lock = new Object();
    /**
     * Keeps the listener from injecting a second time if the context becomes available again.
     */
    boolean injected = false;

    public BaseWelraLinMgmSelectionActivity() {
        final BaseWelraLinMgmSelectionActivity host = this;
        // Injects the activity once, as soon as a context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!host.injected) {
                    host.injected = true;
                    ((SelectionActivityInjector) host.getComponent()).inject((it.prima.feature.welralin.mgm.WelraLinMgmSelectionActivity) host);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a ComponentApplication, companion stays null and onDestroy
        // does nothing.
        if (getApplication() instanceof ComponentApplication) {
            ViewModelExtrasHolder holder = lazyComponent().getExtrasHolder();
            this.companion = holder;
            // Extras already in the holder are kept; only an empty holder receives this activity's
            // defaults.
            if (holder.extras == null) {
                ViewModelExtrasHolder extrasHolder = this.companion;
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = getDefaultViewModelCreationExtras();
                extrasHolder.extras = creationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelExtrasHolder extrasHolder = this.companion;
        if (extrasHolder != null) {
            // Emptying the holder here lets a later onCreate store its own extras in it.
            extrasHolder.extras = null;
        }
    }

    // Creates the component loader lazily with double-checked locking.
    private ActivityComponentLoader lazyComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentLoader(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final Object getComponent() {
        return lazyComponent().getComponent();
    }
}
