/*
 * Base for the claim type fragment that wraps its context and layout inflater in fragment-bound
 * wrappers and injects itself on first attach. Both onAttach overloads create the wrapper before
 * injecting, and the injected flag limits injection to one call per instance, even if both
 * overloads run for one attach. Injection casts the lazily created component to the generated
 * injector and this to CymeLioClaimTypeFragment, so any other subclass fails with
 * ClassCastException.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.form.ui.steps.claimtype.CymeLioClaimTypeFragment;

/**
 * Base for the claims form claim type fragment.
 */
public abstract class ClaimTypeFragmentBase extends BaseFragment implements ComponentProvider {

    ClaimTypeFragmentBase() {}

    private final Object lock = new Object();

    private volatile FragmentComponentManager componentManager;
    private ContextWrapper fragmentContext;
    /**
     * Set when the wrapper is created; when true, getContext keeps returning the stored wrapper
     * even after the base context becomes null.
     */
    private boolean retained;

    private boolean injected = false;

    /**
     * Passes the claim type layout resource to the superclass constructor.
     */
    public ClaimTypeFragmentBase(int type) {
        super(it.prima.R.layout.fragment_claims_form_claim_type);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            ((CymeLioClaimTypeFragment_GeneratedInjector) generatedComponent())
                    .fixAndSearchFragment((CymeLioClaimTypeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The stored context is unwrapped down to its Activity, which has to be the one now attached.
        Context context = fragmentContext;
        boolean consistent;
        if (context != null) {
            // Unwraps until an Activity or a non-wrapper context is reached; if the chain ends
            // without an Activity, the comparison below is false and the check fails.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            consistent = context == activity;
        } else {
            consistent = true;
        }
        // For example, a wrapper made while attached to one activity followed by an attach to a
        // different activity gives a mismatch here.
        if (!consistent) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        ensureFragmentContext();
        if (!injected) {
            injected = true;
            ((CymeLioClaimTypeFragment_GeneratedInjector) generatedComponent())
                    .fixAndSearchFragment((CymeLioClaimTypeFragment) this);
        }
    }

    /**
     * Builds the wrapper only once, so a later attach keeps the first wrapper, which is what the
     * Activity overload compares against.
     */
    private void ensureFragmentContext() {
        if (fragmentContext == null) {
            this.fragmentContext = new ContextWrappers.FragmentContextWrapper(super.getContext(), this);
            this.retained = FragmentComponentRetainer.retainCache(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !retained) {
            // Return a null context to be consistent with Fragment behavior.
            return null;
        }
        ensureFragmentContext();
        return fragmentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated through the cloned inflater get a wrapper built from this inflater and
        // fragment as their context.
        return inflater.cloneInContext(new ContextWrappers.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the second check under the lock stops two threads from each creating one.
     */
    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
