/*
 * Abstract activity base that builds a WelraLinConfiguration on first use and sends every Q_
 * lookup through it. The constructor registers a context-available listener that injects this
 * activity through the object Q_ returns. onCreate then stores the configuration's companion, but
 * only when the application is an OwnerCompanion, and gives it the default view-model creation
 * extras if it has none. onDestroy clears those extras again. The configuration is shared by Q_
 * and onCreate through extraCallback, so whichever runs first creates it.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity whose injection runs through a lazily built WelraLinConfiguration; the
 * onActivityLayout flag limits injection to one run per instance.
 */
public abstract class getLoadPriority extends access200 implements getPerson {
    /**
     * Volatile, so the unlocked first check in extraCallback sees a fully built instance without
     * taking the lock.
     */
    private volatile WelraLinConfiguration extraCallbackWithResult;
    /**
     * Set only in onCreate when the application is an OwnerCompanion. Otherwise it stays null,
     * which is why onDestroy checks it.
     */
    private WelraLinConfigurationCompanion onActivityResized;
    /**
     * Private lock object used only to guard creation of the configuration.
     */
    private final Object ICustomTabsCallback = new Object();
    boolean onActivityLayout = false;

    public getLoadPriority() {
        final getLoadPriority onActivityResized = this;
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injects the activity only once, when a context first becomes available.
                if (!onActivityResized.onActivityLayout) {
                    onActivityResized.onActivityLayout = true;
                    ((createDispatcher) onActivityResized.Q_()).onActivityResized((it.prima.feature.quotation.motor.guarantees.monthlyinfo.MonthlyInfoActivity) onActivityResized);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof OwnerCompanion) {
            WelraLinConfigurationCompanion companion = extraCallback().ICustomTabsCallback();
            this.onActivityResized = companion;
            // Attaches the default creation extras if none are set yet.
            if (companion.onActivityLayout == null) {
                this.onActivityResized.onActivityLayout = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the creation-extras reference so the companion stops holding it once this activity
        // is destroyed.
        WelraLinConfigurationCompanion welraLinConfigurationCompanion = this.onActivityResized;
        if (welraLinConfigurationCompanion != null) {
            welraLinConfigurationCompanion.onActivityLayout = null;
        }
    }

    @Override
    public final Object Q_() {
        // Goes through extraCallback, so the first Q_ call, even from the context-available
        // callback, builds the configuration.
        return extraCallback().Q_();
    }

    // Lazily creates the configuration with double-checked locking.
    private WelraLinConfiguration extraCallback() {
        if (extraCallbackWithResult == null) {
            synchronized (ICustomTabsCallback) {
                if (extraCallbackWithResult == null) {
                    extraCallbackWithResult = new WelraLinConfiguration(this);
                }
            }
        }
        return extraCallbackWithResult;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.extraCallback(this, super.getDefaultViewModelProviderFactory());
    }
}
