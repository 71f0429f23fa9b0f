/*
 * Base bottom-sheet fragment that sets up dependency injection when it is attached. It wraps its
 * context in a FragmentContextWrapper. Both onAttach overloads build the wrapper once and then
 * inject the fragment through the lazily created component, cast as
 * RoadAccidentDocumentsInfoBottomSheetDialog. The injected flag ensures this happens at most once.
 * The Activity overload also rejects a second attach to a different activity. getContext and the
 * layout inflater hand out wrapped contexts, and the default view model factory is routed through
 * ViewModelFactories for this fragment.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase extends BaseBottomSheetDialogFragment implements ComponentHolder {
    private boolean disableGetContextFix;
    /**
     * Set before inject is called, so injection happens at most once even when both onAttach
     * overloads run for one attach.
     */
    private boolean injected = false;
    private final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked read in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((RoadAccidentDocumentsInfoInjector) generatedComponent()).inject((it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.RoadAccidentDocumentsInfoBottomSheetDialog) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        // With no wrapper yet there is nothing to compare against, so the attach is accepted.
        boolean sameContext = context == null;
        if (context != null) {
            Context baseContext = context;
            // Unwraps nested ContextWrappers until it reaches an Activity or a non-wrapper, so the
            // comparison is made against the underlying activity rather than a wrapper around it.
            while ((baseContext instanceof ContextWrapper) && !(baseContext instanceof Activity)) {
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            sameContext = (baseContext == activity);
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        } else {
            initializeContext();
            if (!injected) {
                injected = true;
                ((RoadAccidentDocumentsInfoInjector) generatedComponent()).inject(
                        (it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.RoadAccidentDocumentsInfoBottomSheetDialog) this);
            }
        }
    }

    private void initializeContext() {
        // Builds the wrapper only once; later calls keep the first wrapper and the first value of
        // disableGetContextFix.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the fragment has no base context, null is returned, unless the fix was disabled
        // for the context seen earlier; otherwise the wrapper is built on demand.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated through it get a context that wraps both this
        // inflater and the fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().getComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from creating separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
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
