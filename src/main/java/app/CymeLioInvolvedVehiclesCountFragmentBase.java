/*
 * Gives the involved-vehicles-count fragment a component-aware context and injects it once per
 * instance. Either onAttach overload wraps the host context, casts the component to the injector
 * and injects on the first attach only. The Activity overload first checks that any stored wrapper
 * still unwraps to the same activity. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and getComponentManager builds the component manager lazily under a lock.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.form.ui.steps.involvedvehiclescount.CymeLioInvolvedVehiclesCountFragment;

/**
 * Sets up the wrapped context, the component and injection for the fragment. Subclasses must be
 * CymeLioInvolvedVehiclesCountFragment, because injection casts this to that type.
 */
public abstract class CymeLioInvolvedVehiclesCountFragmentBase extends BaseFragment implements ComponentHolder {
    /**
     * Read once from the host context when the wrapper is built; when true, getContext keeps
     * returning the wrapper after super.getContext() becomes null.
     */
    private boolean ignoreMissingContext;
    /**
     * Guards the double-checked creation of componentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Built once and reused, so later attaches keep the first wrapper, which onAttach(Activity)
     * compares against each new activity.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so a thread that skips the lock still sees a fully built manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * Both onAttach overloads may run for one attach, and this flag keeps injection to a single
     * call.
     */
    private boolean injected = false;

    CymeLioInvolvedVehiclesCountFragmentBase() {
    }

    /**
     * The int argument is ignored; the layout is always the fixed involved-vehicles-count
     * resource.
     */
    public CymeLioInvolvedVehiclesCountFragmentBase(int i) {
        super(it.prima.R.layout.fragment_claims_form_involved_vehicles_count);
    }

    /**
     * Does nothing once a wrapper exists, so the context captured at the first call wins.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContexts.WrappedContext(super.getContext(), this);
            this.ignoreMissingContext = ContextSettings.shouldIgnoreMissingContext(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // Set before the injector call, so whichever overload runs first injects and the other
            // skips.
            this.injected = true;
            ((CymeLioInvolvedVehiclesCountFragmentInjector) getComponent()).injectCymeLioInvolvedVehiclesCountFragment((CymeLioInvolvedVehiclesCountFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameActivity;
        if (context != null) {
            // Unwraps the stored context down to the activity it belongs to
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            // With no stored wrapper this is the first attach, so any activity is accepted.
            sameActivity = true;
        }
        // A wrapper that unwraps to a different activity means the fragment outlived its first
        // host, so this throws instead of reusing the stale wrapper.
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CymeLioInvolvedVehiclesCountFragmentInjector) getComponent()).injectCymeLioInvolvedVehiclesCountFragment((CymeLioInvolvedVehiclesCountFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and missing contexts are not tolerated;
        // otherwise returns the wrapper, creating it if needed.
        if (super.getContext() != null || this.ignoreMissingContext) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so views inflated through it can reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new ComponentContexts.WrappedContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    /**
     * The outer check skips the lock once the manager exists; the inner check stops two racing
     * threads from each creating one.
     */
    private ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels for this fragment are created through
        // ViewModelFactories.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
