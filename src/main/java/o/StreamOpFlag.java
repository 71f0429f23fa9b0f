/*
 * Abstract activity base that injects its dependencies as soon as a context becomes available. In
 * onCreate it stores the default view-model creation extras in a companion obtained from a lazily
 * built WelraLinConfiguration, and onDestroy clears them. inject casts the component owner to
 * exceptionCharacteristics and passes this activity cast to HomeSaveLoadingActivity, so only that
 * activity type may extend this class.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class StreamOpFlag
extends access200
implements getPerson {
    private WelraLinConfigurationCompanion companion;
    boolean contextReady;
    /**
     * volatile together with lock gives double-checked creation: a thread that reads a non-null
     * value sees a fully built configuration.
     */
    private volatile WelraLinConfiguration configuration;
    private final Object lock;

    public StreamOpFlag() {
        this.lock = new Object();
        this.contextReady = false;
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener(){

            @Override
            public void onContextAvailable(Context context) {
                StreamOpFlag.this.inject();
            }
        });
    }

    private WelraLinConfiguration getConfiguration() {
        if (this.configuration == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.configuration == null) {
                    this.configuration = new WelraLinConfiguration(this);
                }
            }
        }
        return this.configuration;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped through WelraLinCivilStatus.extraCallback rather than
        // returned directly.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object getComponentOwner() {
        return this.getConfiguration().Q_();
    }

    protected void inject() {
        // contextReady makes injection run once even if the context-available callback fires
        // again.
        if (this.contextReady) {
            return;
        }
        this.contextReady = true;
        ((exceptionCharacteristics)this.getComponentOwner()).onActivityLayout((it.prima.feature.quotation.home.loading.HomeSaveLoadingActivity)this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Outside an OwnerCompanion application, companion stays null, and onDestroy then does
        // nothing.
        if (!(this.getApplication() instanceof OwnerCompanion)) return;
        this.companion = this.getConfiguration().ICustomTabsCallback();
        // Extras are stored only when none exist, so a value already held by the companion is
        // kept.
        if (this.companion.onActivityLayout == null) {
            this.companion.onActivityLayout = this.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.companion;
        if (welraLinConfigurationCompanion == null) return;
        welraLinConfigurationCompanion.onActivityLayout = null;
    }
}
