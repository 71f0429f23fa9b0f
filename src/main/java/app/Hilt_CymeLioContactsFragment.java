/*
 * Hilt base for the contacts fragment. It supplies a wrapped context, injects the fragment once on
 * its first attach, and builds the fragment's component lazily. Both onAttach overloads lead to
 * ensureContext and then a single inject call guarded by injected. The layout inflater and the
 * ViewModel factory are routed through the same component, so views and ViewModels can be
 * injected.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CymeLioContactsFragment extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper baseContext;
    private boolean contextInitialized;
    /**
     * Volatile, so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    /**
     * Guards injection, so a second onAttach call does not inject again.
     */
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((CymeLioContactsFragment_GeneratedInjector) generatedComponent()).inject((it.prima.feature.claims.form.ui.steps.contacts.CymeLioContactsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            // Unwraps ContextWrappers until it reaches an Activity or a non-wrapper, to find the
            // activity the earlier attach used.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            z = context == activity;
        } else {
            z = true;
        }
        Object[] objArr = new Object[0];
        if (z) {
            ensureContext();
            if (!this.injected) {
                this.injected = true;
                ((CymeLioContactsFragment_GeneratedInjector) generatedComponent()).inject((it.prima.feature.claims.form.ui.steps.contacts.CymeLioContactsFragment) this);
                return;
            }
            return;
        }
        // Reached when the earlier wrapper belongs to a different activity, that is, the same
        // fragment instance is being attached again to another host.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    private void ensureContext() {
        if (this.baseContext == null) {
            this.baseContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // When the get-context fix is disabled this is true, and getContext keeps returning
            // the wrapper even after the superclass context becomes null.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix is active, which is the case
        // for a detached fragment.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so the views it inflates can reach
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager is set, and
        // the locked read stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_CymeLioContactsFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public Hilt_CymeLioContactsFragment(int i) {
        // Passes the contacts form layout to the superclass constructor.
        super(it.prima.R.layout.fragment_claims_form_contacts);
        this.componentLock = new Object();
        this.injected = false;
    }
}
