/*
 * Base dialog fragment that gives a feedback dialog its dependency-injection component and a
 * context that carries it. Whichever onAttach overload runs first builds the context wrapper and
 * injects the fragment, and later calls reuse both. getContext, the layout inflater and the
 * view-model factory all go through that wrapper or component, which a lazily built
 * ComponentManager supplies.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.feedback.FeedbackDialogFragment;

public abstract class BaseFeedbackDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean isHiltFragment;
    private final Object lock = new Object();
    private volatile ComponentManager componentManager;
    /**
     * Set before injecting, so a second onAttach call for the same attach skips injection.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        // The cast means only a FeedbackDialogFragment can be attached; any other subclass fails
        // here with ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment(
                    (FeedbackDialogFragment) this
            );
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid = true;
        Context currentContext;
        if (contextWrapper != null) {
            // Unwrap down to the activity the wrapper was created for
            for (currentContext = this.contextWrapper; currentContext instanceof ContextWrapper && !(currentContext instanceof Activity); currentContext = ((ContextWrapper) currentContext).getBaseContext()) ;
            // Compares by identity. A wrapper built for an earlier activity must resolve to this
            // same instance, so a fragment kept across a new activity fails here and throws below.
            valid = currentContext == activity;
        }

        Object[] args = new Object[0];
        if (!valid) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }

        createContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment(
                    (FeedbackDialogFragment) this
            );
        }
    }

    private void createContextWrapper() {
        Context context;
        if (this.contextWrapper == null) {
            context = super.getContext();
            this.contextWrapper = new ComponentContexts.FragmentContextWrapper(context, this);
            // Recorded once. When true, getContext keeps returning the wrapper even after the base
            // context is gone.
            isHiltFragment = FragmentGetContextFix.isHiltFragment(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag unset, null is returned rather than a wrapper around a
        // null base.
        if (super.getContext() == null && !isHiltFragment) {
            return null;
        } else {
            createContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedViewState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedViewState);
        // The parent inflater is cloned around a wrapper that holds this fragment, so views
        // inflated for the dialog use this fragment's context.
        return parentInflater.cloneInContext(new ComponentContexts.FragmentContextWrapper(parentInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked fast path see a fully built
     * manager, and the second null check inside the lock stops two threads from each creating one.
     */
    private ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, passing both it and this fragment
        // to ViewModelFactories.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
