/*
 * Abstract activity base that lazily builds one WelraLinConfiguration per instance and routes
 * injection, a companion object and the view-model factory through it. Injection runs once, from a
 * context-available listener. The companion receives the default creation extras in onCreate and
 * loses them in onDestroy.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.substitution.form.ui.SubstitutionFormActivity;

public abstract class getInterruptionFilter extends access200 implements getPerson {

    /**
     * Volatile so that the unlocked read in componentManager sees a fully built instance created
     * by another thread.
     */
    private volatile WelraLinConfiguration component;
    private final Object lock;
    private WelraLinConfigurationCompanion companion;
    boolean injected;

    public getInterruptionFilter() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                getInterruptionFilter filter = getInterruptionFilter.this;
                // The flag is set before injecting, so later context callbacks skip injection.
                // Because of the cast, only a SubstitutionFormActivity can be injected, and any
                // other subclass fails with ClassCastException.
                if (!filter.injected) {
                    filter.injected = true;
                    ((setZenPolicy) filter.Q_()).extraCallback((SubstitutionFormActivity) filter);
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof OwnerCompanion) {
            this.companion = this.componentManager().ICustomTabsCallback();
            if (this.companion.onActivityLayout == null) {
                this.companion.onActivityLayout = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WelraLinConfigurationCompanion companion = this.companion;
        if (companion != null) {
            // Skipped when onCreate never attached a companion.
            companion.onActivityLayout = null;
        }
    }


    @Override
    public final Object Q_() {
        return this.componentManager().Q_();
    }

    private WelraLinConfiguration componentManager() {
        if (this.component == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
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
