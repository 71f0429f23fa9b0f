/*
 * Base fragment that injects its dependencies once, on first attach, and wraps its context. On
 * attach it creates a FragmentContextWrapper around the host context and records whether the
 * getContext fix is enabled. It then injects through the generated component, guarded by the
 * injected flag. The component manager is created lazily under double-checked locking. getContext,
 * cloned layout inflaters and the default ViewModel factory all go through these wrappers.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.ClaimsFragment;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentHolder {
    /**
     * Volatile, so the unlocked first check in componentManager() sees a fully built instance.
     */
    private volatile WelraLinOccupation componentManager;
    /**
     * Read once, when the wrapper is created. When it is false, getContext returns null while the
     * fragment has no host context.
     */
    private boolean getContextFixEnabled;
    private ContextWrapper injectionContext;
    private final Object componentLock;
    private boolean injected;

    public HiltFragmentBase(final int contentLayoutId) {
        super(it.prima.R.layout.fragment_claims);
        this.componentLock = new Object();
        this.injected = false;
    }

    HiltFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureInjectionContext();
        // Both onAttach overloads can run for one attach, so this flag limits injection to the
        // first one.
        if (!this.injected) {
            this.injected = true;
            ((UiPaymentMethodGooglePayCardserializer)this.generatedComponent()).injectClaimsFragment((ClaimsFragment)this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        Context context = this.injectionContext;
        final boolean sameContext;
        // A null injection context means this is the first attach, which is always accepted.
        if (context != null) {
            // unwrap down to the activity the injection context was created for
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // An identity comparison: the unwrapped context must be this exact activity instance.
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        this.ensureInjectionContext();
        if (!this.injected) {
            this.injected = true;
            ((UiPaymentMethodGooglePayCardserializer)this.generatedComponent()).injectClaimsFragment((ClaimsFragment)this);
        }
    }

    /**
     * Only the first call builds the wrapper. Later attaches keep it, which is why
     * onAttach(Activity) rejects a different activity.
     */
    private void ensureInjectionContext() {
        if (this.injectionContext == null) {
            this.injectionContext = new WelraLinOccupationserializer.FragmentContextWrapper(super.getContext(), this);
            this.getContextFixEnabled = WelraLinViewModelStepOutputDataCacheCompanion.isGetContextFixEnabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix is disabled. Otherwise it
        // returns the wrapper, even after detach.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        this.ensureInjectionContext();
        return (Context)this.injectionContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a fragment wrapper, so inflated views get a context tied to
        // this fragment.
        return inflater.cloneInContext(new WelraLinOccupationserializer.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the common path skips the lock, and the second check inside stops
     * two threads from each creating a manager.
     */
    private WelraLinOccupation componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new WelraLinOccupation(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
