/*
 * Base for ThreeDSecureLookupDialogFragment that injects its dependencies on attach through a
 * lazily built WelraLinOccupation component, exposed by Q_. The fragment's context and its layout
 * inflater are wrapped with WelraLinOccupationserializer.onActivityResized around this fragment,
 * and getContext returns that wrapper. Because the wrapper is created only once, the Activity
 * overload of onAttach throws if the fragment is attached again to a different activity, which
 * would leave the wrapper pointing at the old host.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.payment.braintree.ThreeDSecureLookupDialogFragment;

public abstract class ThreeDSecureLookupDialogFragmentBase extends anonymizeFields implements getPerson {
    private ContextWrapper contextWrapper;
    private volatile WelraLinOccupation component;
    private final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs only once whichever overload is called.
     */
    private boolean injected = false;
    /**
     * Computed from the first context together with the wrapper; getContext uses it to decide what
     * to return once the fragment has no underlying context.
     */
    private boolean parentAvailable;

    @Override
    public final Object Q_() {
        return getComponent().Q_();
    }

    private WelraLinOccupation getComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new WelraLinOccupation(this);
                }
            }
        }
        return this.component;
    }

    private void initContextWrapper() {
        // The wrapper is built only on the first call, so it keeps wrapping the first context it
        // saw.
        if (this.contextWrapper == null) {
            this.contextWrapper = new WelraLinOccupationserializer.onActivityResized(super.getContext(), this);
            this.parentAvailable = WelraLinViewModelStepOutputDataCacheCompanion.ICustomTabsCallback(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ThreeDSecureLookupDialogFragmentInjector) Q_()).inject((ThreeDSecureLookupDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        if (this.contextWrapper != null) {
            // Unwrap to the hosting activity to detect a retained fragment
            Context baseContext = this.contextWrapper;
            // Peels off wrapper layers until an Activity or a plain Context is reached; for
            // example, wrapper, then an Activity's wrapper, then the Activity itself stops at the
            // Activity.
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            // Reference comparison: a different Activity instance means the fragment was attached
            // to a new host while keeping the old wrapper.
            if (baseContext != activity) {
                sameActivity = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ThreeDSecureLookupDialogFragmentInjector) Q_()).inject((ThreeDSecureLookupDialogFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no underlying context, null is returned unless parentAvailable was set, in which
        // case the wrapper is returned.
        if (super.getContext() == null && !this.parentAvailable) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapping context means views inflated by this fragment get
        // the wrapped context.
        return inflater.cloneInContext(new WelraLinOccupationserializer.onActivityResized(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.onActivityLayout(this, super.getDefaultViewModelProviderFactory());
    }
}
