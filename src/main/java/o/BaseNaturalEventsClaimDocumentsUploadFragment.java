/*
 * Base fragment that builds a dependency-injection component for the natural-events
 * documents-upload screen and injects the fragment into it. Both onAttach overloads first wrap the
 * host context, then inject once, guarded by the injected flag. getContext and the layout inflater
 * hand out that wrapper in place of the raw context. The component manager is created lazily under
 * a lock and shared for the fragment's lifetime.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.NaturalEventsClaimDocumentsUploadFragment;

public abstract class BaseNaturalEventsClaimDocumentsUploadFragment extends BaseFragment implements ComponentHolder {
    /**
     * Built once by inject() from the first non-wrapped context. Kept afterwards so that later
     * attaches can be compared against it.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponents activityComponentManager;
    /**
     * When set, getContext still returns the wrapper after the fragment's own context has become
     * null.
     */
    private boolean hasContextOverride;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(Context applicationContext) {
        super.onAttach(applicationContext);
        // The wrapper must exist before injection. A second attach leaves the old wrapper and the
        // earlier injection in place.
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((NaturalEventsDocumentsUploadInjector) this.generatedComponent()).injectFragment((NaturalEventsClaimDocumentsUploadFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean sameActivity;
        // A null wrapper means this is the first attach, so there is nothing to compare against.
        if (context != null) {
            // Unwrap the stored context down to its Activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }
        Object[] formatArgs = new Object[]{};
        // Attaching to a different activity than the one the wrapper was built from is rejected,
        // because the injected objects belong to the first one.
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((NaturalEventsDocumentsUploadInjector) this.generatedComponent()).injectFragment((NaturalEventsClaimDocumentsUploadFragment) this);
        }
    }

    private void inject() {
        // Runs once. Later calls keep the first wrapper even if the fragment is re-attached.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ComponentContexts.FragmentWrapper(context, this);
            this.hasContextOverride = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null unless the override flag was recorded when the wrapper
        // was built.
        if (super.getContext() == null && !this.hasContextOverride) {
            return null;
        }
        this.inject();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated by this fragment see the component-aware
        // wrapper context.
        return layoutInflater.cloneInContext(new ComponentContexts.FragmentWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field makes a manager that is published by one thread
     * visible to others, and the lock stops two managers from being created.
     */
    private FragmentComponents componentManager() {
        if (this.activityComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new FragmentComponents(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
