/*
 * Base fragment that sets up a context wrapper and a lazily created component manager, then
 * injects itself once. On attach it builds the wrapper, casts the component from Q_() and passes
 * this fragment to inject. getContext and onGetLayoutInflater give out the wrapped context and a
 * wrapped inflater. The default ViewModel factory is routed through
 * WelraLinCivilStatus.onActivityLayout.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class createPackageFragmentProvider extends anonymizeFields implements getPerson {
    /**
     * Built on first need by initializeComponentContext and never replaced afterwards, because it
     * is only assigned while null.
     */
    private ContextWrapper contextWrapper;
    private volatile WelraLinOccupation componentManager;
    /**
     * Records WelraLinViewModelStepOutputDataCacheCompanion.ICustomTabsCallback for the base
     * context at the moment the wrapper was built; getContext relies on it once the base context
     * is null.
     */
    private boolean contextFromBase;
    private final Object componentLock = new Object();
    /**
     * Set to true before inject is called, so injection runs at most once even when both onAttach
     * overloads run.
     */
    private boolean injected = false;

    createPackageFragmentProvider() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is checked after the wrapper exists, so the component is requested only once a
        // context wrapper is in place.
        if (!injected) {
            injected = true;
            // Casts the generated component and this fragment to their injection types
            JavaIncompatibilityRulesOverridabilityCondition injector = (JavaIncompatibilityRulesOverridabilityCondition) Q_();
            isSuspend target = (isSuspend) this;
            injector.inject(target);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        boolean sameActivity;
        if (context != null) {
            // Unwrap to the underlying activity of the stored context
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        initializeComponentContext();
        if (!injected) {
            injected = true;
            JavaIncompatibilityRulesOverridabilityCondition injector = (JavaIncompatibilityRulesOverridabilityCondition) Q_();
            isSuspend target = (isSuspend) this;
            injector.inject(target);
        }
    }

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new WelraLinOccupationserializer.onActivityResized(super.getContext(), this);
            this.contextFromBase = WelraLinViewModelStepOutputDataCacheCompanion.ICustomTabsCallback(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and contextFromBase is false; otherwise
        // it ensures the wrapper exists and returns it, even after the base context is gone.
        if (super.getContext() == null && !this.contextFromBase) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper built from the parent inflater and this fragment as its
        // context.
        return inflater.cloneInContext(new WelraLinOccupationserializer.onActivityResized(inflater, this));
    }

    @Override
    public final Object Q_() {
        // Every call goes to the one manager from componentManager(), so all callers share the
        // same component.
        return componentManager().Q_();
    }

    private WelraLinOccupation componentManager() {
        // Double-checked locking. The volatile field plus componentLock guarantee a single
        // WelraLinOccupation even when first calls race.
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
        // The default factory and this fragment go to WelraLinCivilStatus.onActivityLayout, and
        // its result replaces the default.
        return WelraLinCivilStatus.onActivityLayout(this, super.getDefaultViewModelProviderFactory());
    }
}
