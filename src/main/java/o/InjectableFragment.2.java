/*
 * Base fragment that wraps its context in a fragment-scoped ContextWrapper and lazily builds a
 * FragmentComponents holder. On the first attach it uses the holder's component to inject the
 * fragment. Both onAttach overloads share initContext and the injected flag. The Activity overload
 * also confirms that a later attach unwraps to the same Activity as the stored wrapper.
 * getContext, the layout inflater and the default ViewModel factory all route through
 * fragment-scoped wrappers.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.R;
import it.prima.feature.settings.SettingsFragment;

public abstract class InjectableFragment extends BaseFragment implements ComponentHolder {
    /**
     * Created by the first initContext call and then kept, so a later attach is compared against
     * the Activity it wraps.
     */
    private ContextWrapper baseContext;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * instance to other threads.
     */
    private volatile FragmentComponents componentManager;
    private boolean disableGetContext;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectableFragment() {
    }

    public InjectableFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both overloads can run for one attach, so this flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) getComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        if (contextWrapper != null) {
            // Unwrap the stored context down to the Activity it belongs to
            Context baseContext = contextWrapper;
            // The loop header does the walk, stopping at the first Activity or at the first
            // context that is not a wrapper.
            for (; (baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity); baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
            }
            // Passes only when the unwrapping reaches this same Activity. A first attach, with no
            // stored wrapper yet, takes the else branch and passes.
            z = baseContext == activity;
        } else {
            z = true;
        }
        Object[] objArr = new Object[0];
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initContext();
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) getComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }

    private void initContext() {
        if (this.baseContext == null) {
            this.baseContext = new ContextWrappers.FragmentScoped(super.getContext(), this);
            // Read once, together with the wrapper, and then used by getContext to decide what a
            // detached fragment returns.
            this.disableGetContext = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null unless the flag disables this. In that case initContext
        // does nothing, because the wrapper already exists, and the earlier wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContext();
        return this.baseContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment rather than the plain inflater
        // context.
        return onGetLayoutInflater.cloneInContext(new ContextWrappers.FragmentScoped(onGetLayoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    private FragmentComponents componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
