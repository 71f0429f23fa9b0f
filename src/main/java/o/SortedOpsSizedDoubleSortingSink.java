/*
 * Base activity for the home price selection screen that builds its object graph lazily. A
 * component is created on first use, and members are injected once when a context becomes
 * available. In onCreate the view-model module receives default creation extras, and onDestroy
 * clears them again.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.quotation.home.guarantees.HomePriceSelectionActivity;

public abstract class SortedOpsSizedDoubleSortingSink extends access200 implements getPerson {
    private WelraLinConfigurationCompanion viewModelModule;
    private final Object lock;
    private volatile WelraLinConfiguration component;
    boolean injected;

    public SortedOpsSizedDoubleSortingSink() {
        lock = new Object();
        injected = false;
        final SortedOpsSizedDoubleSortingSink host = this;
        // The injected flag makes injection run at most once even if the listener fires again. The
        // cast requires the concrete activity to be a HomePriceSelectionActivity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                if (!injected) {
                    injected = true;
                    ((SpinedBufferOfDouble1Splitr) Q_()).onActivityResized((HomePriceSelectionActivity) host);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that implements OwnerCompanion gets the module setup. Extras that
        // are already present are kept rather than replaced.
        if (getApplication() instanceof OwnerCompanion) {
            viewModelModule = getComponent().ICustomTabsCallback();
            ApiUsageEventa viewModel = this.viewModelModule.extraCallback;
            if (this.viewModelModule.onActivityLayout == null) {
                this.viewModelModule.onActivityLayout = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion companion = this.viewModelModule;
        // Clearing the extras undoes what onCreate stored. The module is still null here if
        // onCreate skipped the setup.
        if (companion != null) {
            companion.onActivityLayout = null;
        }
    }

    @Override
    public final Object Q_() {
        return getComponent().Q_();
    }

    private WelraLinConfiguration getComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock ensures only one WelraLinConfiguration is ever built.
        if (this.component == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = new WelraLinConfiguration(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models are created through WelraLinCivilStatus.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
