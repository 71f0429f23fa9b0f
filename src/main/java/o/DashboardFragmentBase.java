/*
 * Supplies dependency injection for the dashboard fragment: attaching wraps the host context,
 * lazily builds a FragmentComponentHolder, and injects the fragment, cast to DashboardFragment,
 * once per instance. Layout inflation and the view-model factory are routed through the same
 * component context. onAttach(Activity) throws when the stored wrapper unwraps to a different
 * activity than the new one.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.dashboard.DashboardFragment;

public abstract class DashboardFragmentBase extends BaseFragment implements ComponentHolder {
    private ContextWrapper componentContext;

    /**
     * Guards the double-checked creation in componentManager; the volatile component field makes
     * the finished holder visible to other threads.
     */
    private final Object componentLock;

    private volatile FragmentComponentHolder component;

    /**
     * Copied from GetContextFix.isDisabled at first context setup; when true, getContext returns
     * the wrapper even after the base context is gone.
     */
    private boolean injected;

    private boolean injectionStarted;

    public DashboardFragmentBase(final int n) {
        super(it.prima.R.layout.fragment_dashboard);
        this.componentLock = new Object();
        this.injectionStarted = false;
    }

    DashboardFragmentBase() {
        this.componentLock = new Object();
        this.injectionStarted = false;
    }

    @Override
    public void onAttach(final Context componentContext) {
        super.onAttach(componentContext);
        this.initializeContext();
        // Set before injecting so that the other onAttach overload, which may also run for the
        // same attach, does not inject a second time.
        if (!this.injectionStarted) {
            this.injectionStarted = true;
            ((DashboardFragmentInjector)this.generatedComponent()).injectDashboardFragment((DashboardFragment)this);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean b = true;
        if (componentContext != null) {
            Context context;
            // Unwraps ContextWrapper layers until an Activity or a plain context remains; for
            // example, a FragmentContext around activity A yields A, and a new activity B then
            // fails the check.
            for (context = (Context)componentContext; context instanceof ContextWrapper && !(context instanceof Activity); context = ((ContextWrapper)context).getBaseContext()) {}
            if (context != activity) {
                b = false;
            }
        }
        final Object[] array = new Object[0];
        if (!b) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", array));
        }
        this.initializeContext();
        if (!this.injectionStarted) {
            this.injectionStarted = true;
            ((DashboardFragmentInjector)this.generatedComponent()).injectDashboardFragment((DashboardFragment)this);
        }
    }

    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContexts.FragmentContext(super.getContext(), this);
            this.injected = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach, no context is reported unless the GetContextFix flag is
        // set.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initializeContext();
        return (Context)this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a FragmentContext so views inflated from it resolve this
        // fragment's component context.
        return layoutInflater.cloneInContext((Context)new ComponentContexts.FragmentContext(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    private FragmentComponentHolder componentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentHolder(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
