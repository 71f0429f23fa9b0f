/*
 * Abstract activity base that lazily creates one WelraLinConfiguration, hands the activity to it
 * once a context exists, and returns that configuration's Q_ value. onCreate fills the companion's
 * onActivityLayout with the default view-model creation extras, and onDestroy clears it again.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class getMediaController extends access200 implements getPerson {
    private WelraLinConfigurationCompanion configurationCompanion;
    /**
     * Volatile so that the double-checked creation in getConfiguration publishes a fully built
     * object to other threads.
     */
    private volatile WelraLinConfiguration configuration = null;
    private final Object lock = new Object();
    /**
     * Set on the first context callback, so extraCallbackWithResult runs at most once per instance
     * even if the listener fires again.
     */
    boolean listenerRegistered = false;

    public getMediaController() {
        final getMediaController component = this;
        // Injects the activity once, as soon as its context is available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!component.listenerRegistered) {
                    component.listenerRegistered = true;
                    ((isImmersive) component.Q_()).extraCallbackWithResult(
                            (it.prima.feature.settings.profile.changephonenumber.ChangePhoneNumberThankYouActivity) component);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.app.Application application =
                getApplication();
        if (application instanceof OwnerCompanion) {
            // Only assigned when the application is an OwnerCompanion; otherwise it stays null and
            // onDestroy skips the clearing step.
            configurationCompanion = getConfiguration().ICustomTabsCallback();
            if (configurationCompanion.onActivityLayout == null) {
                // An existing value is kept, and only a null one is filled in.
                configurationCompanion.onActivityLayout = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (configurationCompanion != null) {
            configurationCompanion.onActivityLayout = null;
        }
    }

    @Override
    public final Object Q_() {
        return getConfiguration().Q_();
    }

    private WelraLinConfiguration getConfiguration() {
        // The second null check inside the lock stops two threads that both saw null from building
        // two configurations.
        if (configuration == null) {
            synchronized (lock) {
                if (configuration == null) {
                    configuration = new WelraLinConfiguration(this);
                }
            }
        }
        return configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.extraCallback(
                this, super.getDefaultViewModelProviderFactory());
    }
}
