/*
 * Base activity that lazily creates one QuoteConfig per instance and exposes that config's value
 * through get. On the first available context, it attaches a screenshot hook taken from that value
 * to the activity. When the application is an OwnerCompanion, onCreate takes a companion from the
 * config and fills in its missing creation extras, and onDestroy clears them again. The view-model
 * factory is wrapped around the default one.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.settings.profile.changephonenumber.request.ChangePhoneNumberRequestActivity;

public abstract class ScreenCaptureActivity extends BaseActivity implements LazyValue {
    private ConfigCompanion companion;
    private volatile QuoteConfig configuration;
    /**
     * Guards the one-time creation of configuration. Because the field is volatile, readers can
     * skip the lock once it has been set.
     */
    private final Object lock = new Object();
    boolean initialized = false;

    public ScreenCaptureActivity() {
        final ScreenCaptureActivity activity = this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ScreenCaptureActivity screenCaptureActivity = activity;
                // The flag limits the hook attachment to a single run, even if the listener fires
                // more than once.
                if (!screenCaptureActivity.initialized) {
                    screenCaptureActivity.initialized = true;
                    ((ScreenshotHook) screenCaptureActivity.get()).attach((ChangePhoneNumberRequestActivity) screenCaptureActivity);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof OwnerCompanion) {
            this.companion = quoteConfig().companion();
            CompanionExtras extras = this.companion.extras;
            // Creation extras are set only when the companion has none, so existing extras are
            // kept.
            if (this.companion.creationExtras == null) {
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                CompanionExtras extras2 = this.companion.extras;
                this.companion.creationExtras = defaultViewModelCreationExtras;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConfigCompanion configCompanion = this.companion;
        if (configCompanion != null) {
            // companion is still null when the application was not an OwnerCompanion, so the check
            // avoids touching it in that case.
            configCompanion.creationExtras = null;
        }
    }

    @Override
    public final Object get() {
        return quoteConfig().get();
    }

    private QuoteConfig quoteConfig() {
        // Double-checked locking: the second test inside the lock stops two threads from each
        // building a config.
        if (this.configuration == null) {
            synchronized (this.lock) {
                if (this.configuration == null) {
                    this.configuration = new QuoteConfig(this);
                }
            }
        }
        return this.configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
