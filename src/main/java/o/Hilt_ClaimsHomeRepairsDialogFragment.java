/*
 * Injects dependencies into a dialog fragment when it attaches, then hands out contexts wrapped
 * with this fragment. Each onAttach overload builds the wrapped component context once. If
 * injection has not happened yet, it casts the result of generatedComponent() and calls
 * onActivityResized with this fragment. generatedComponent() reads from a WelraLinOccupation that
 * is built lazily under double-checked locking. getContext and onGetLayoutInflater return wrappers
 * tied to this fragment, and the default ViewModel factory is passed to a helper together with
 * this fragment.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ClaimsHomeRepairsDialogFragment extends anonymizeFields implements getPerson {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that a thread which sees a non-null value in componentManager() without taking
     * the lock also sees a fully built object.
     */
    private volatile WelraLinOccupation componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run even if both onAttach overloads are called for the same
     * attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((getAvailablePaymentMethods) generatedComponent()).onActivityResized((it.prima.feature.claims.ClaimsHomeRepairsDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameActivity;
        if (context != null) {
            // unwrap the stored context down to its activity
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The comparison is by identity, so reattaching to a different activity instance fails
            // even when that activity has the same class.
            sameActivity = context == activity;
        } else {
            // No stored context means this is the first attach, so there is nothing to compare
            // against.
            sameActivity = true;
        }
        Object[] objArr = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((getAvailablePaymentMethods) generatedComponent()).onActivityResized((it.prima.feature.claims.ClaimsHomeRepairsDialogFragment) this);
        }
    }

    private void initializeComponentContext() {
        // Only the first call wraps the context; later calls, including those made through
        // getContext, keep that first wrapper.
        if (this.componentContext == null) {
            this.componentContext = new WelraLinOccupationserializer.onActivityResized(super.getContext(), this);
            this.disableGetContextFix = WelraLinViewModelStepOutputDataCacheCompanion.ICustomTabsCallback(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null and this returns null, unless the flag read
        // during initialization is true, in which case the stored wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new WelraLinOccupationserializer.onActivityResized(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private WelraLinOccupation componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new WelraLinOccupation(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return WelraLinCivilStatus.onActivityLayout(this, super.getDefaultViewModelProviderFactory());
    }
}
