/*
 * Base fragment that gets its dependencies injected once, on first attach, from a component holder
 * it builds lazily. It wraps the host context so that getContext and inflated views see a context
 * bound to this fragment. It also derives its view model factory from the superclass default. Both
 * onAttach overloads share one injected flag, so whichever runs first injects. The activity
 * overload also refuses to reattach to an activity other than the one the wrapper was made on.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInjectableFragment<ViewState> extends BaseFragment<ViewState> implements ComponentOwner {
    /**
     * Created on first need and then kept, so it keeps pointing at the first host context.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is made; when true, getContext keeps returning
     * the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile, with double-checked locking in getComponentManager, so at most one holder is
     * created even if several threads ask at once.
     */
    private volatile FragmentComponentHolder componentManager;
    /**
     * Stops a second injection when both onAttach overloads run or the fragment attaches again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		// The component injects this as the plate-number fragment type, so the running instance
		// must be of that type or the cast fails.
		if (!injected) {
			injected = true;
			((FragmentInjector) generatedComponent()).injectFragment((it.prima.feature.welralin.platenumber.WelraLinPlateNumberFragment) this);
		}
	}

    @Override
    public void onAttach(Activity activity) {
		boolean sameActivity;
		super.onAttach(activity);
		Context wrappedContext = this.componentContext;
		// No wrapper yet means a first attach, so any activity is accepted.
		if (wrappedContext != null) {
			Context baseContext = wrappedContext;
			// Unwrap to the activity the component context was created for
			while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
				baseContext = ((ContextWrapper) baseContext).getBaseContext();
			}
			// Example: wrapper made on activity A, then attached to B; unwrapping reaches A, A is
			// not B, so the exception below is thrown.
			sameActivity = baseContext == activity;
		} else {
			sameActivity = true;
		}
		Object[] formatArgs = new Object[0];
		if (!sameActivity) {
			throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
		}
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((FragmentInjector) generatedComponent()).injectFragment((it.prima.feature.welralin.platenumber.WelraLinPlateNumberFragment) this);
		}
	}

    private void ensureContextWrapper() {
		if (this.componentContext == null) {
			Context context = super.getContext();
			this.componentContext = new ViewComponentSupport.FragmentContextWrapper(context, this);
			this.disableGetContextFix = GetContextFix.isFixDisabled(super.getContext());
		}
	}

    @Override
    public Context getContext() {
		// A detached fragment reports no context, as the platform does, unless the fix is
		// disabled; then the cached wrapper is returned.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		ensureContextWrapper();
		return this.componentContext;
	}

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater with a new wrapper tied to this fragment, so views inflated here get
		// the fragment-bound context.
		return inflater.cloneInContext(new ViewComponentSupport.FragmentContextWrapper(inflater, this));
	}

    @Override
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Combines this fragment with the superclass default factory; built anew on each call.
		return ViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
	}
}
