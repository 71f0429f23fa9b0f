/*
 * Abstract activity base that injects itself once its context is available and builds its
 * component lazily. The listener calls Q_(), which builds the component if needed, and passes this
 * activity, cast to DetailActivity, to the returned object. onCreate and onDestroy set and clear
 * the default creation extras on the component's companion.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.detail.DetailActivity;

public abstract class HiddenSavesActivity extends access200 implements getPerson {
    private WelraLinConfigurationCompanion companion;
    /**
     * volatile so the unsynchronized first read in component() sees a fully built object.
     */
    private volatile WelraLinConfiguration component;
    private final Object lock;
    boolean injected;

    public HiddenSavesActivity() {
        this.lock = new Object();
        this.injected = false;
        final HiddenSavesActivity hiddenSavesActivity;
        hiddenSavesActivity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                // The injected flag limits injection to one run even if the listener fires more
                // than once.
                if (!hiddenSavesActivity.injected) {
                    hiddenSavesActivity.injected = true;
                    ((getArchivedInsurancesRouterimpl_release)hiddenSavesActivity.Q_()).ICustomTabsCallback((DetailActivity)hiddenSavesActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (this.getApplication() instanceof OwnerCompanion) {
            this.companion = this.component().ICustomTabsCallback();
            ApiUsageEventa holder = this.companion.extraCallback;
            // Extras are filled only when none are set, so an existing value is kept.
            if (this.companion.onActivityLayout == null) {
                ApiUsageEventa currentHolder = this.companion.extraCallback;
                this.companion.onActivityLayout = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final WelraLinConfigurationCompanion companion = this.companion;
        if (companion != null) {
            // Clears the extras so the companion stops holding this activity's extras after
            // destruction.
            companion.onActivityLayout = null;
        }
    }

    @Override
    public final Object Q_() {
        return this.component().Q_();
    }

    private WelraLinConfiguration component() {
        if (this.component == null) {
            // Double-checked locking: only the first caller under the lock creates the component.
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
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
