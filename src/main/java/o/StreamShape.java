/*
 * Abstract activity base with the same injection and extras handling as StreamOpFlag, but for
 * HomeStandaloneQuotePreviewActivity. A context-available listener triggers inject once, and the
 * WelraLinConfiguration is created lazily under a lock. onCreate saves default creation extras
 * into the configuration's companion, and onDestroy clears them. The component owner is cast to
 * StreamSpliteratorsArrayBuffer, and this activity is cast to the standalone preview activity, so
 * only that subclass may extend it.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class StreamShape
extends access200
implements getPerson {
    private WelraLinConfigurationCompanion companion;
    boolean contextReady;
    /**
     * Read without the lock first; volatile makes that unlocked read see a completely constructed
     * object.
     */
    private volatile WelraLinConfiguration configuration;
    private final Object lock;

    public StreamShape() {
        this.lock = new Object();
        this.contextReady = false;
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
                StreamShape.this.inject();
            }
        });
    }

    private WelraLinConfiguration getConfiguration() {
        if (this.configuration == null) {
            Object object = this.lock;
            synchronized (object) {
                // Checked again inside the lock so two threads racing past the first check still
                // create only one configuration.
                if (this.configuration == null) {
                    this.configuration = new WelraLinConfiguration(this);
                }
            }
        }
        return this.configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponentOwner() {
        return this.getConfiguration().Q_();
    }

    protected void inject() {
        // The flag stops a repeated context callback from injecting a second time.
        if (this.contextReady) {
            return;
        }
        this.contextReady = true;
        ((StreamSpliteratorsArrayBuffer)this.getComponentOwner()).extraCallbackWithResult((it.prima.feature.quotation.home.standalone.HomeStandaloneQuotePreviewActivity)this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not an OwnerCompanion, no companion is fetched and no extras are
        // stored.
        if (!(this.getApplication() instanceof OwnerCompanion)) return;
        this.companion = this.getConfiguration().ICustomTabsCallback();
        // Existing extras are kept; only an empty slot is filled.
        if (this.companion.onActivityLayout == null) {
            this.companion.onActivityLayout = this.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.companion;
        // Null when onCreate returned early, in which case there is nothing to clear.
        if (welraLinConfigurationCompanion == null) return;
        welraLinConfigurationCompanion.onActivityLayout = null;
    }
}
