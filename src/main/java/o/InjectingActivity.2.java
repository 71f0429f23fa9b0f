/*
 * Abstract activity base that injects dependencies into itself and owns a lazily built
 * WelraLinConfiguration. The constructor registers a context-available listener that injects
 * through the generated component. onCreate, when the application is an OwnerCompanion, fetches
 * the companion from that configuration and fills its onActivityLayout with the default view-model
 * creation extras if empty, and onDestroy clears that field again. getGeneratedComponent and the
 * view-model factory both go through the same configuration.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.roadassistance.searchaddress.SearchAddressActivity;

public abstract class InjectingActivity extends BaseActivity implements getPerson {
    private WelraLinConfigurationCompanion companion;
    private volatile WelraLinConfiguration component;
    private final Object lock = new Object();
    /**
     * Guards against a second injection if the context-available callback runs more than once.
     */
    boolean injected = false;

    public InjectingActivity() {
        final InjectingActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Inject only once, as soon as a context is available.
                if (!activity.injected) {
                    // The flag is set before injecting; the casts need the generated component to
                    // be a SearchAddressActivityInjector and this instance a
                    // SearchAddressActivity.
                    activity.injected = true;
                    ((SearchAddressActivityInjector) activity.getGeneratedComponent()).injectSearchAddressActivity((SearchAddressActivity) activity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof OwnerCompanion) {
            this.companion = ensureComponent().ICustomTabsCallback();
            ApiUsageEventa ignored = this.companion.extraCallback;
            // A non-null value is kept; only an empty field receives this activity's creation
            // extras.
            if (this.companion.onActivityLayout == null) {
                WelraLinConfigurationCompanion holder = this.companion;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                ApiUsageEventa ignoredAgain = holder.extraCallback;
                holder.onActivityLayout = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion holder = this.companion;
        if (holder != null) {
            // companion is null when onCreate skipped the OwnerCompanion branch, so nothing is
            // cleared in that case.
            holder.onActivityLayout = null;
        }
    }

    @Override
    public final Object getGeneratedComponent() {
        return ensureComponent().getGeneratedComponent();
    }

    /**
     * Double-checked locking with a volatile field, so concurrent callers create exactly one
     * WelraLinConfiguration.
     */
    private WelraLinConfiguration ensureComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new WelraLinConfiguration(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this activity go to WelraLinCivilStatus.extraCallback, and
        // whatever it returns is the factory used.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
