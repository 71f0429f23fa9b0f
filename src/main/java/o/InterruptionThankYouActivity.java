/*
 * Abstract fragment base that wraps its context, builds a dependency component once, and injects
 * the fragment on its first attach. Both onAttach overloads share initializeComponentContext() and
 * the injected flag, and the Activity overload also refuses a second attach to a different
 * activity. getContext() and onGetLayoutInflater() hand out wrapped contexts, and the ViewModel
 * factory comes from WelraLinCivilStatus.onActivityLayout.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.MainFragment;

public abstract class InterruptionThankYouActivity extends onResponse implements getPerson {
    private boolean contextFixDisabled;
    /**
     * The field is volatile so that the double-checked creation in componentManager() publishes a
     * fully built object.
     */
    private volatile WelraLinOccupation componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    InterruptionThankYouActivity() {
    }

    public InterruptionThankYouActivity(int contentLayoutId) {
        super(it.prima.R.layout.fragment_main);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // The flag is set before injecting so that the second onAttach overload does not
            // inject again. The cast requires this instance to be a MainFragment.
            this.injected = true;
            ((getInterruptionDate) generatedComponent()).ICustomTabsCallback((MainFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context baseContext = this.contextWrapper;
        boolean sameActivity = false;
        if (baseContext != null) {
            // Unwrap down to the activity the fragment was first attached to
            for (; (baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity); baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
            }
            // For example, a wrapper created while attached to activity A fails this check when
            // the fragment is attached to activity B, and the exception below is thrown.
            if (baseContext == activity) {
                sameActivity = true;
            }
        } else {
            // No wrapper yet means this is the first attach, so any activity is accepted.
            sameActivity = true;
        }
        Object[] args = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((getInterruptionDate) generatedComponent()).ICustomTabsCallback((MainFragment) this);
        }
    }

    private void initializeComponentContext() {
        // This runs only once; later calls keep the first wrapper and the first flag value.
        if (this.contextWrapper == null) {
            Context parentContext = super.getContext();
            this.contextWrapper = new WelraLinOccupationserializer.onActivityResized(parentContext, this);
            this.contextFixDisabled = WelraLinViewModelStepOutputDataCacheCompanion.ICustomTabsCallback(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no parent context, null is returned unless contextFixDisabled was true at init, in
        // which case the wrapper is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(new WelraLinOccupationserializer.onActivityResized(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The unlocked read avoids locking once the manager exists, and the second check inside the
     * lock stops two threads from each creating one.
     */
    private WelraLinOccupation componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new WelraLinOccupation(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.onActivityLayout(this, super.getDefaultViewModelProviderFactory());
    }
}
