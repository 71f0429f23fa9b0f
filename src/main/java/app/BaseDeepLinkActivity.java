/*
 * Activity base that builds one configuration object per activity and injects the deep-link
 * activity through it when a context becomes available. It also lends the configuration's
 * companion the default view-model creation extras for the activity's lifetime. resolveComponent
 * is the only way in to the configuration, and component, onCreate and the injection listener all
 * go through it. Extras are set in onCreate only when the companion has none, and are cleared in
 * onDestroy.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.deeplink.DeepLinkActivity;

/**
 * Activity base that builds its WelraLinConfiguration lazily and injects itself once a context is
 * available.
 */
public abstract class BaseDeepLinkActivity extends BaseAppActivity implements ComponentHolder {
    /**
     * Kept from onCreate so that onDestroy can clear the extras; it stays null when the
     * application is not an OwnerCompanion.
     */
    private WelraLinConfigurationCompanion companion;
    private volatile WelraLinConfiguration component;
    private final Object lock;
    /**
     * Guards the listener, so injection runs once even if the context-available callback fires
     * again.
     */
    boolean injected;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed to wrapFactory, and view-model lookups on
        // this activity use the result.
        return WelraLinCivilStatus.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseDeepLinkActivity() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseDeepLinkActivity baseDeepLinkActivity = BaseDeepLinkActivity.this;
                if (!baseDeepLinkActivity.injected) {
                    // The cast of this to DeepLinkActivity means a subclass that is not one fails
                    // here with ClassCastException.
                    baseDeepLinkActivity.injected = true;
                    ((DeepLinkInjector) baseDeepLinkActivity.component()).inject((DeepLinkActivity) BaseDeepLinkActivity.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that is an OwnerCompanion gets the extras handoff; for any other,
        // companion stays null and onDestroy does nothing.
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion companion = resolveComponent().getCompanion();
            this.companion = companion;
            ApiUsageEventa usageEvents = companion.usageEvents;
            // Extras already present are left as they are; only a companion with null extras gets
            // this activity's extras.
            if (companion.extras == null) {
                WelraLinConfigurationCompanion current = this.companion;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                ApiUsageEventa currentUsageEvents = current.usageEvents;
                current.extras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion current = this.companion;
        if (current != null) {
            // Clearing the extras lets the next onCreate install its own instead of keeping this
            // activity's.
            current.extras = null;
        }
    }

    @Override
    public final Object component() {
        return resolveComponent().getComponent();
    }

    private WelraLinConfiguration resolveComponent() {
        // Double-checked locking on the volatile field gives at most one WelraLinConfiguration
        // per activity, shared by component() and onCreate.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new WelraLinConfiguration(this);
                }
            }
        }
        return this.component;
    }
}
