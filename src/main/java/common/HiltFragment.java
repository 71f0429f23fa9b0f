/*
 * Gives a fragment a dependency-injection component and a context wrapper tied to it. Both
 * onAttach overloads build the wrapper once from the host context and run member injection at most
 * once, guarded by the injected flag. getContext and onGetLayoutInflater hand out component-aware
 * contexts. The component holder is created lazily under a lock, and the default ViewModel factory
 * is wrapped through ViewModelFactories.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragment extends BaseFragment implements ComponentProvider {
    /**
     * Being volatile and checked again under the lock, this yields a single holder even when
     * threads race on first access.
     */
    private volatile FragmentComponentHolder componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper hiltContext;
    private boolean injected = false;
    /**
     * Read once along with the wrapper; when true, getContext returns the wrapper even while the
     * fragment is detached.
     */
    private boolean disableGetContextFix;

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((IssueTypesInjector) generatedComponent())
                    .inject((it.prima.feature.roadassistance.form.RoadAssistanceIssueTypesDialogFragment) this);
        }
    }

    /**
     * Unwraps the stored wrapper through ContextWrapper base contexts until it reaches an Activity
     * or a non-wrapper. It throws unless that is the activity now attaching, so a fragment
     * reattached to another activity fails instead of keeping the old context. With no wrapper
     * yet, it proceeds.
     */
    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Object[] objArr = new Object[0];
        ContextWrapper contextWrapper = this.hiltContext;
        boolean z = true;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                z = false;
            }
        }
        if (z) {
            initializeContext();
            if (!injected) {
                injected = true;
                ((IssueTypesInjector) generatedComponent())
                        .inject((it.prima.feature.roadassistance.form.RoadAssistanceIssueTypesDialogFragment) this);
            }
        } else {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
    }

    private void initializeContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new ComponentContexts.FragmentContext(context, this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached unless the fix is disabled, matching the usual detached
        // behavior.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a FragmentContext built from it and this fragment, so inflated
        // views get that context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(new ComponentContexts.FragmentContext(onGetLayoutInflater, this));
    }

    @Override // common.ComponentProvider
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private FragmentComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
