/*
 * Both onAttach overloads build the wrapped component context lazily and then inject through a
 * lazily created component manager, with the injected flag limiting injection to one run per
 * instance. The Activity overload also checks that an already built context wraps that same
 * activity and throws IllegalStateException otherwise. getContext, the layout inflater and the
 * view-model factory all hand out wrappers tied to this fragment.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base fragment that serves a wrapped component context and injects once on attach. The cast in
 * injection requires the instance to be a WelraLinOwnerFragment.
 */
public abstract class InjectedFragment<ViewState> extends BaseFragment<ViewState> implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Captured once, when the component context is first built, from the fragment's context at
     * that moment.
     */
    private boolean disableGetContextFix;
    private volatile WelraLinOccupation componentManager;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).injectFragment((it.prima.feature.welralin.owner.WelraLinOwnerFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = false;
        if (this.componentContext != null) {
            Context componentContext = this.componentContext;
            // Unwraps ContextWrapper layers until an Activity or a non-wrapper is reached; a
            // wrapper built around activity A yields A, so attaching to A passes and attaching to
            // another activity throws below.
            while ((componentContext instanceof ContextWrapper) && !(componentContext instanceof Activity)) {
                componentContext = ((ContextWrapper) componentContext).getBaseContext();
            }
            if (componentContext == activity) {
                z = true;
            }
        } else {
            z = true;
        }
        if (z) {
            initializeComponentContext();
            if (!this.injected) {
                this.injected = true;
                ((FragmentComponent) generatedComponent()).injectFragment((it.prima.feature.welralin.owner.WelraLinOwnerFragment) this);
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
    }

    private void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper even if the underlying context
        // changes, which is why the Activity overload of onAttach compares activities.
        if (this.componentContext == null) {
            Context fixedContext = super.getContext();
            this.componentContext = new WelraLinOccupationserializer.ComponentContextWrapper(fixedContext, this);
            this.disableGetContextFix = WelraLinViewModelStepOutputDataCacheCompanion.isGetContextFixDisabled(super.getContext());
            return;
        }
    }

    @Override
    public Context getContext() {
        // While the fragment has no context it returns null, unless the fix is disabled, in which
        // case it still returns the previously built wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gets a wrapper around this fragment, so views inflated through it
        // receive the component context.
        return superLayoutInflater.cloneInContext(new WelraLinOccupationserializer.ComponentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().getComponent();
    }

    /**
     * Double-checked locking on componentLock, with the volatile field, so concurrent first calls
     * create only one manager.
     */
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
        // Wraps the default factory from the superclass rather than replacing it.
        return WelraLinCivilStatus.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
