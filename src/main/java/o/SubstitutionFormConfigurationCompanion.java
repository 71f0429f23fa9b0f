/*
 * Base fragment for DocumentsFragment that wraps its context for component injection and injects
 * the fragment once, on first attach. Both onAttach overloads build the wrapped context, then
 * inject through the lazily created WelraLinOccupation component. The Activity overload also
 * rejects re-attachment to a different activity. getContext, onGetLayoutInflater and the ViewModel
 * factory all route through these wrapped contexts or the component.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.R;
import it.prima.feature.documents.DocumentsFragment;

public abstract class SubstitutionFormConfigurationCompanion extends BaseFragment implements ComponentHolder {
    private ContextWrapper componentContext;
    private boolean contextReady;
    /**
     * Created at most once under componentLock; volatile so that a thread skipping the lock sees a
     * fully constructed instance.
     */
    private volatile WelraLinOccupation componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    SubstitutionFormConfigurationCompanion() {
    }

    /**
     * The int argument is ignored; the layout is always fragment_documents.
     */
    public SubstitutionFormConfigurationCompanion(int i) {
        super(R.layout.fragment_documents);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Set before injecting, so injection runs once whichever onAttach overload runs first
            // and on any later attach; the cast requires this to be a DocumentsFragment, otherwise
            // it throws ClassCastException.
            this.injected = true;
            ((DocumentsFragmentInjector) generatedComponent()).injectDocumentsFragment((DocumentsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            // Unwrap to the activity the fragment was first attached to
            Context context = contextWrapper;
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            z = context == activity;
        } else {
            // No wrapper yet means a first attach, which is always accepted.
            z = true;
        }
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DocumentsFragmentInjector) generatedComponent()).injectDocumentsFragment((DocumentsFragment) this);
        }
    }

    private void initContextWrapper() {
        // Builds the wrapper only once; contextReady is assigned only here, so it can be true only
        // after the wrapper exists.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContexts.WrappedContext(context, this);
            this.contextReady = WelraLinViewModelStepOutputDataCacheCompanion.isContextReady(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when no base context is available and readiness was never recorded;
        // otherwise it returns the wrapper, creating it on demand.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContexts.WrappedContext(onGetLayoutInflater, this));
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
        return WelraLinCivilStatus.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
