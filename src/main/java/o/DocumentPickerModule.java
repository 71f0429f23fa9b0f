/*
 * Abstract activity base that injects its subclass and manages a lazily created configuration
 * object. The first time a context becomes available, the listener calls the injector returned by
 * Q_, which creates the configuration on first use. If the application is an OwnerCompanion,
 * onCreate fetches a companion from that configuration and gives it the activity's default
 * view-model creation extras. onDestroy clears those extras again, so the companion holds them
 * only between the two calls.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.externallinks.WebViewActivity;

public abstract class DocumentPickerModule extends access200 implements getPerson {
    private final Object configurationLock = new Object();
    boolean injected = false;
    /**
     * Volatile so that the double-checked creation in configuration() hands other threads a fully
     * built object.
     */
    private volatile WelraLinConfiguration configuration;
    private WelraLinConfigurationCompanion configurationCompanion;

    public DocumentPickerModule() {
        // Hands this activity to the generated component once, when the context first becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                DocumentPickerModule documentPickerModule = DocumentPickerModule.this;
                // The flag is set before inject runs, so a repeat callback does nothing. The cast
                // needs every concrete subclass to be a WebViewActivity, or it throws
                // ClassCastException.
                if (!documentPickerModule.injected) {
                    documentPickerModule.injected = true;
                    ((WebViewActivityInjector) documentPickerModule.Q_()).inject((WebViewActivity) documentPickerModule);
                }
            }
        });
    }

    /**
     * Creates the configuration at most once. The unlocked read skips the lock after creation, and
     * the second check under the lock stops two threads from both creating one.
     */
    private WelraLinConfiguration configuration() {
        if (this.configuration == null) {
            synchronized (this.configurationLock) {
                if (this.configuration == null) {
                    this.configuration = new WelraLinConfiguration(this);
                }
            }
        }
        return this.configuration;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion companion = configuration().ICustomTabsCallback();
            this.configurationCompanion = companion;
            ApiUsageEventa companionEvent = companion.extraCallback;
            // Fills in the extras only when none are held, so an earlier value is kept.
            if (companion.onActivityLayout == null) {
                WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.configurationCompanion;
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                ApiUsageEventa holderEvent = welraLinConfigurationCompanion.extraCallback;
                welraLinConfigurationCompanion.onActivityLayout = defaultViewModelCreationExtras;
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.configurationCompanion;
        if (welraLinConfigurationCompanion != null) {
            // Clearing the extras here means the companion keeps them only between onCreate and
            // onDestroy.
            welraLinConfigurationCompanion.onActivityLayout = null;
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the inherited factory to WelraLinCivilStatus.extraCallback and
        // returns the factory it produces.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object Q_() {
        return configuration().Q_();
    }
}
