/*
 * Gives a fragment base class dependency injection: on attach it wraps the host context, builds a
 * component holder on first use, and injects the fragment through that component. getContext and
 * onGetLayoutInflater hand out wrapping contexts tied to this fragment instead of the plain ones.
 * The default view-model factory also passes through a helper that receives this fragment.
 * Attaching the same instance to a different activity is refused, so one instance serves one host.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment;

/**
 * Base fragment that builds its dependency component lazily and injects itself once. The instance
 * must be a CymeLioBasicInfoFragment, or the cast in onAttach throws.
 */
public abstract class HomeContractorAddress extends LayoutFragment implements ComponentHolder {
    private volatile WelraLinOccupation componentManager;
    /**
     * Set once by initializeContextWrapper and never cleared here; onAttach(Activity) unwraps it
     * to detect a later attach to another activity.
     */
    private ContextWrapper contextWrapper;
    private final Object componentLock = new Object();
    /**
     * Guards inject so it runs at most once per instance, even when both onAttach overloads run
     * for the same attach.
     */
    private boolean injected = false;
    /**
     * Read by getContext: when false and the host context is gone, getContext returns null instead
     * of the wrapper.
     */
    private boolean ownsContextWrapper;

    HomeContractorAddress() {
    }

    public HomeContractorAddress(int layoutId) {
        super(it.prima.R.layout.fragment_claims_form_basic_info);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Creates the wrapper before injecting; the call does nothing if a wrapper already exists.
        initializeContextWrapper();
        // If onAttach(Activity) has already injected, this skips a second inject.
        if (!this.injected) {
            this.injected = true;
            ((CymeLioBasicInfoFragmentInjector) generatedComponent()).inject((CymeLioBasicInfoFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        if (context != null) {
            // Unwrap down to the activity the wrapper was created for
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Example: the first attach to activity A builds a wrapper over A; a later attach of
            // the same instance to activity B unwraps to A, so sameContext is false and the check
            // below throws.
            sameContext = context == activity;
        } else {
            // No wrapper yet means this is the first attach, so there is nothing to compare.
            sameContext = true;
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CymeLioBasicInfoFragmentInjector) generatedComponent()).inject((CymeLioBasicInfoFragment) this);
        }
    }

    private void initializeContextWrapper() {
        // Only the first call builds the wrapper; it wraps whatever super.getContext() returns at
        // that moment, and the flag is computed from the same context.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new WelraLinOccupationserializer.ComponentContext(context, this);
            this.ownsContextWrapper = WelraLinViewModelStepOutputDataCacheCompanion.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, callers get null like an unattached fragment;
        // otherwise they get the wrapper, created on demand.
        if (super.getContext() == null && !this.ownsContextWrapper) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a ComponentContext built over it and this fragment, so views
        // inflated through the clone see that context rather than the inflater's original one.
        return onGetLayoutInflater.cloneInContext(new WelraLinOccupationserializer.ComponentContext(onGetLayoutInflater, this));
    }

    @Override // o.ComponentHolder
    public final Object generatedComponent() {
        // The casts in both onAttach overloads rely on this object; the manager behind it is
        // created on the first call.
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field makes the published manager visible across
     * threads, so only one WelraLinOccupation is ever created.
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
        // The default factory is passed through WelraLinCivilStatus, which supplies this
        // fragment's view models.
        return WelraLinCivilStatus.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
