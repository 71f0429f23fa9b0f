/*
 * Builds a component holder per fragment on first use, wraps the host context around this
 * fragment, and injects dependencies on the first of the two onAttach calls. getContext and the
 * cloned layout inflater both hand out context wrappers bound to this fragment. The default view
 * model factory is derived from the superclass default. Attaching to a different activity than the
 * one the wrapper was built on fails.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Same attach and injection flow as the plate number base, but it injects
 * WelraLinSelectOwnerFragment through SelectOwnerFragmentInjector.
 */
public abstract class InjectableFragment<ViewState> extends BaseFragment<ViewState> implements ComponentOwner {
    /**
     * Built once and kept, so later attaches are compared against the activity it wraps.
     */
    private ContextWrapper componentContext;
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper after the
     * host context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Read without the lock first; only a null value takes the lock and checks again before
     * creating the holder.
     */
    private volatile FragmentComponentHolder componentManager;
    /**
     * One flag for both onAttach overloads, so injection happens once per instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		// The component is cast to SelectOwnerFragmentInjector and this to the select-owner
		// fragment type, so the instance must be that type.
		if (!injected) {
			injected = true;
			((SelectOwnerFragmentInjector) generatedComponent()).injectFragment((it.prima.feature.welralin.selectowner.WelraLinSelectOwnerFragment) this);
		}
	}

    @Override
    public void onAttach(Activity activity) {
		boolean sameActivity;
		super.onAttach(activity);
		Context wrappedContext = this.componentContext;
		if (wrappedContext != null) {
			Context baseContext = wrappedContext;
			// Unwrap to the activity the component context was created for
			while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
				baseContext = ((ContextWrapper) baseContext).getBaseContext();
			}
			// The loop stops at an Activity or a non-wrapper; if that is not the attaching
			// activity, the reattach is refused below.
			sameActivity = baseContext == activity;
		} else {
			// First attach: there is nothing to compare against.
			sameActivity = true;
		}
		Object[] formatArgs = new Object[0];
		if (!sameActivity) {
			throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
		}
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((SelectOwnerFragmentInjector) generatedComponent()).injectFragment((it.prima.feature.welralin.selectowner.WelraLinSelectOwnerFragment) this);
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
		// Returns null when detached, as the platform does, unless the fix is disabled; then the
		// wrapper is returned.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		ensureContextWrapper();
		return this.componentContext;
	}

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The new wrapper is built around the inflater itself instead of reusing componentContext.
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
		// Combines this fragment with the superclass default; computed anew on each call.
		return ViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
	}
}
