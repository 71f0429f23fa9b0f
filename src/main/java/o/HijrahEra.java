/*
 * Abstract base for an activity that must be an InsuranceActivity, injected once through the
 * object returned by Q_() when its context becomes available. The component behind Q_() is created
 * lazily, once, under a private lock. When the application is an OwnerCompanion, onCreate stores
 * the default view-model creation extras on the component's companion and onDestroy clears them.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.insurance.detail.InsuranceActivity;

public abstract class HijrahEra extends access200 implements getPerson {
    private WelraLinConfigurationCompanion companion;
    private volatile WelraLinConfiguration component;
    private final Object lock;
    boolean injected;

    public HijrahEra() {
        this.lock = new Object();
        this.injected = false;
        final HijrahEra activity;
        activity = this;
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                if (!activity.injected) {
                    // The flag is set before injecting so the listener injects at most once; a
                    // subclass that is not an InsuranceActivity fails the cast with
                    // ClassCastException.
                    activity.injected = true;
                    ((JapaneseDate)activity.Q_()).onActivityLayout((InsuranceActivity)activity);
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
            // Existing extras on the companion are left in place.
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
            companion.onActivityLayout = null;
        }
    }

    @Override
    public final Object Q_() {
        return this.component().Q_();
    }

    private WelraLinConfiguration component() {
        if (this.component == null) {
            synchronized (this.lock) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating separate components.
                if (this.component == null) {
                    this.component = new WelraLinConfiguration(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is wrapped rather than replaced.
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
