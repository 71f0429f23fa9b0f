/*
 * Base fragment that serves a fragment-scoped context and a lazily created component source.
 * Attach callbacks build the scoped context once, check that the fragment is not reattached to a
 * different activity, and mark injection as done. getContext, the layout inflater and the
 * ViewModel factory all go through the scoped context or the component.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class SyncFragmentBase extends BaseFragment implements ComponentSource {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * volatile so the double-checked creation in componentManager publishes one fully built
     * instance to every thread.
     */
    private volatile FragmentComponentSource componentManager;
    private boolean useBaseContext;

    SyncFragmentBase() {
        super();
    }

    SyncFragmentBase(int contentLayoutId) {
        super(it.prima.R.layout.fragment_sync);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // The casts require the generated component to be a SyncFragmentInjector and this
            // fragment to be a SyncFragment; the flag limits this to the first attach.
            SyncFragmentInjector injector = (SyncFragmentInjector) generatedComponent();
            SyncFragment fragment = (SyncFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean isContextOfCurrentFragment = true;
        if (componentContext != null) {
            Context innerContext = componentContext;
            // Unwraps context wrappers until an Activity, or a context that is not a wrapper, is
            // left.
            while (innerContext instanceof ContextWrapper && !(innerContext instanceof Activity)) {
                innerContext = ((ContextWrapper) innerContext).getBaseContext();
            }

            isContextOfCurrentFragment = innerContext == activity;
        }

        if (!isContextOfCurrentFragment) {
            // Reached when the scoped context was built from a different activity than the one now
            // attaching.
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments should not"
                            + " be retained.",
                    new Object[0]));
        }

        initComponentContext();
        if (!injected) {
            injected = true;
            SyncFragmentInjector injector = (SyncFragmentInjector) generatedComponent();
            SyncFragment fragment = (SyncFragment) this;
        }
    }

    private void initComponentContext() {
        if (componentContext == null) {
            // Built once from the host context; later calls keep the first one, which is why
            // onAttach compares activities.
            componentContext = new ComponentContexts.FragmentScopedContext(super.getContext(), this);
            useBaseContext = ContextFlags.useBaseContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while no host context exists, unless the base-context flag was set.
        if (super.getContext() == null && !useBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new fragment-scoped context, so views it inflates get
        // that context.
        return inflater.cloneInContext(new ComponentContexts.FragmentScopedContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentSource componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentSource(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
