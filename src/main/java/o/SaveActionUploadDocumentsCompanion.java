/*
 * Abstract fragment base that wraps its context, lazily builds a component manager and injects
 * itself once, on first attach. Both onAttach overloads call injectIfNeeded to build the wrapped
 * base context. They then cast the object returned by Q_ and bind this fragment, cast to
 * ContactsFragment, guarded by the injected flag. getContext and onGetLayoutInflater hand out the
 * wrapped context, and the default view-model factory is passed through a helper along with this
 * fragment.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.contacts.ContactsFragment;

public abstract class SaveActionUploadDocumentsCompanion extends onResponse implements getPerson {

    /**
     * Set on the first attach so the bind call runs at most once per instance, even when both
     * onAttach overloads fire for the same attach.
     */
    private boolean injected = false;

    /**
     * Computed from the raw context when the wrapper is built. While false, getContext returns
     * null once the fragment's own context is gone. While true, it keeps returning the stored
     * wrapper.
     */
    private boolean contextFixDisabled;
    /**
     * Volatile so the double-checked lazy creation in componentManager publishes a fully built
     * object to other threads.
     */
    private volatile WelraLinOccupation componentManager;
    private ContextWrapper baseContext;
    private final Object lock = new Object();

    SaveActionUploadDocumentsCompanion() {
    }

    public SaveActionUploadDocumentsCompanion(int i) {
        // Passes the contacts layout resource to the superclass constructor.
        super(it.prima.R.layout.fragment_contacts);
    }

    /**
     * Builds the wrapper only on the first call and keeps it afterwards, which is what lets
     * onAttach(Activity) compare a later attach against the first one.
     */
    private void injectIfNeeded() {
        if (baseContext == null) {
            baseContext = new WelraLinOccupationserializer.onActivityResized(super.getContext(), this);
            contextFixDisabled = WelraLinViewModelStepOutputDataCacheCompanion.ICustomTabsCallback(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((SaveActionPreAuthorize) Q_()).bind((ContactsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        Context context = this.baseContext;
        // No wrapper yet means this is the first attach, so there is nothing to compare against.
        if (context == null) {
            sameContext = true;
        } else {
            // Unwrap down to the hosting activity
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // After unwrapping, context is the first Activity in the wrapper chain, or the
            // innermost non-wrapper context. Anything other than the given activity fails the
            // check and throws below.
            sameContext = context == activity;
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((SaveActionPreAuthorize) Q_()).bind((ContactsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        injectIfNeeded();
        return this.baseContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper context makes views inflated for this fragment see
        // the wrapped context rather than the raw one.
        return inflater.cloneInContext(new WelraLinOccupationserializer.onActivityResized(inflater, this));
    }

    @Override // o.getPerson
    public final Object Q_() {
        return componentManager().Q_();
    }

    private WelraLinOccupation componentManager() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new WelraLinOccupation(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.onActivityLayout(this, super.getDefaultViewModelProviderFactory());
    }
}
