/*
 * Base fragment that lazily builds a dependency component for itself and injects the claim
 * description fragment once, when it attaches. Both onAttach overloads call inject(), which wraps
 * the host context in a FragmentContextWrapper, and then call injectFragment behind the injected
 * flag. getContext, the layout inflater and the view-model factory all go through that wrapper or
 * through the component manager. The manager is created on first use with double-checked locking
 * on componentLock.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HomeProductTypeStandard extends BaseFragment implements GeneratedComponentManager {
    /**
     * volatile, so the double-checked creation below hands other threads a fully built manager.
     */
    private volatile WelraLinOccupation componentManager;
    /**
     * Set from the host context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the framework context has become null.
     */
    private boolean disableGetContextFallback;
    private ContextWrapper baseContext;
    private final Object componentLock;
    private boolean injected;

    HomeProductTypeStandard() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * The int argument is ignored; the claim description layout is always used.
     */
    public HomeProductTypeStandard(int i) {
        super(it.prima.R.layout.fragment_claims_form_claim_description);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Both onAttach overloads may run for one attach, and this flag makes injectFragment run
        // once per instance; the cast needs the runtime class to be
        // CymeLioClaimDescriptionFragment, or it throws ClassCastException.
        if (!injected) {
            injected = true;
            ((HomeGuaranteeOptionserializer) this.generatedComponent()).injectFragment((it.prima.feature.claims.form.ui.steps.claimdescription.CymeLioClaimDescriptionFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        if (contextWrapper != null) {
            Context context = (Context) contextWrapper;
            // Unwraps nested ContextWrappers until it reaches an Activity or a non-wrapper, then
            // compares that context with the new activity by identity; a different host would
            // leave the stored wrapper stale, so the mismatch throws.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            sameContext = true;
        }
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        inject();
        if (!injected) {
            injected = true;
            ((HomeGuaranteeOptionserializer) this.generatedComponent()).injectFragment((it.prima.feature.claims.form.ui.steps.claimdescription.CymeLioClaimDescriptionFragment) this);
        }
    }

    private void inject() {
        if (this.baseContext == null) {
            // The wrapper is built only once, and later attaches reuse it, which is why
            // onAttach(Activity) checks the host.
            this.baseContext = new WelraLinOccupationserializer.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = WelraLinViewModelStepOutputDataCacheCompanion.isHiltWrapper(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        inject();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get the wrapper as their context, not the raw host
        // context.
        return layoutInflater.cloneInContext(new WelraLinOccupationserializer.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
        return WelraLinCivilStatus.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
