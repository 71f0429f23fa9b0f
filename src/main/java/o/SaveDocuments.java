/*
 * Abstract dialog-fragment base that wraps its context, lazily builds a component manager and
 * injects itself once, on first attach. Both onAttach overloads build the wrapped context through
 * injectIfNeeded. They then cast the object from Q_ and pass this fragment, cast to
 * LegacyContactsDialogFragment, to its inject method, guarded by the injected flag. getContext and
 * onGetLayoutInflater return or use the wrapper, and the default view-model factory is passed
 * through a helper.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.contacts.LegacyContactsDialogFragment;

public abstract class SaveDocuments extends anonymizeFields implements getPerson {

    /**
     * Flips to true on the first attach so injection runs at most once per instance, whichever
     * onAttach overload runs first.
     */
    private boolean injected = false;

    /**
     * Created once by injectIfNeeded and never replaced, so later attaches can be checked against
     * the activity it wraps.
     */
    private ContextWrapper baseContext;

    /**
     * Volatile so the double-checked creation in componentManager is seen fully built by other
     * threads.
     */
    private volatile WelraLinOccupation componentManager;

    private final Object lock = new Object();

    /**
     * When false and the fragment's own context is null, getContext returns null instead of the
     * stored wrapper.
     */
    private boolean contextFixDisabled;

    private void injectIfNeeded() {
        if (this.baseContext == null) {
            this.baseContext = new WelraLinOccupationserializer.onActivityResized(super.getContext(), this);
            this.contextFixDisabled = WelraLinViewModelStepOutputDataCacheCompanion.ICustomTabsCallback(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((SaveProvidedDiscountCompanion) Q_()).injectLegacyContactsDialogFragment((LegacyContactsDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        Context context = this.baseContext;
        // First attach: nothing stored yet, so no mismatch is possible.
        if (context == null) {
            sameContext = true;
        } else {
            // Unwrap down to the hosting activity
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // context is now the first Activity in the chain, or the innermost plain context. Any
            // other value than the attaching activity throws below.
            sameContext = context == activity;
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((SaveProvidedDiscountCompanion) Q_()).injectLegacyContactsDialogFragment((LegacyContactsDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        injectIfNeeded();
        return this.baseContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the wrapped context instead of the raw one.
        return inflater.cloneInContext(new WelraLinOccupationserializer.onActivityResized(inflater, this));
    }

    @Override // o.getPerson
    public final Object Q_() {
        return componentManager().Q_();
    }

    private WelraLinOccupation componentManager() {
        // The lock is taken only when the manager is still missing, and the check inside the lock
        // keeps two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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
