/*
 * Base fragment that wraps its context, builds a component manager lazily and injects itself as
 * CymeLioOtherInvolvedVehiclesFragment once, on the first attach. Both onAttach overloads call
 * ensureContextWrapper before injecting and share the injected flag. The Activity overload also
 * rejects reattachment to a different Activity. getContext and onGetLayoutInflater hand out the
 * wrapped context, and Q_ reads through the manager built by getComponentManager.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class LicenseUnknown extends onResponse implements getPerson {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager.
     */
    private volatile WelraLinOccupation componentManager;
    private final Object lock = new Object();
    /**
     * Guards injection so that a second attach does not inject again.
     */
    private boolean injected = false;

    LicenseUnknown() {
    }

    public LicenseUnknown(int contentLayoutId) {
        super(it.prima.R.layout.fragment_claims_form_other_involved_vehicles);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to WelraLinCivilStatus.onActivityLayout along with this
        // fragment.
        return WelraLinCivilStatus.onActivityLayout(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CivilStatusWidowCompanion) Q_()).injectCymeLioOtherInvolvedVehiclesFragment((it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper chain is unwound to its first Activity or to a non-wrapper base. If that
        // differs from the given activity, the fragment was kept across attaches, and the method
        // throws.
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper != null) {
            Context context = contextWrapper;
            while (true) {
                if (!(context instanceof ContextWrapper) || (context instanceof Activity)) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameActivity = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (sameActivity) {
            ensureContextWrapper();
            if (this.injected) {
                return;
            }
            this.injected = true;
            ((CivilStatusWidowCompanion) Q_()).injectCymeLioOtherInvolvedVehiclesFragment((it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment) this);
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    /**
     * The wrapper is built only once, from the base context. contextChecked records the result of
     * WelraLinViewModelStepOutputDataCacheCompanion.ICustomTabsCallback on that context.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new WelraLinOccupationserializer.onActivityResized(context, this);
            this.contextChecked = WelraLinViewModelStepOutputDataCacheCompanion.ICustomTabsCallback(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the earlier check did not set
        // contextChecked; otherwise callers get the wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context, so views inflated by this fragment see
        // the same wrapper type.
        return inflater.cloneInContext(new WelraLinOccupationserializer.onActivityResized(inflater, this));
    }

    @Override // o.getPerson
    public final Object Q_() {
        return getComponentManager().Q_();
    }

    /**
     * Double-checked locking on lock creates at most one WelraLinOccupation even under concurrent
     * calls.
     */
    private WelraLinOccupation getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new WelraLinOccupation(this);
                }
            }
        }
        return this.componentManager;
    }
}
