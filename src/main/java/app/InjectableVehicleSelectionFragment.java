/*
 * Base fragment for the vehicle selection step: it supplies the layout, swaps the fragment's
 * context and layout inflater for FragmentContext wrappers tied to this fragment, and injects
 * itself as CymeLioVehicleSelectionFragment through a lazily created component. Both onAttach
 * overloads run the same context setup and one-time injection, and the Activity overload first
 * rejects an activity different from the one behind the stored context.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.R;
import it.prima.feature.claims.form.ui.steps.vehicleselection.CymeLioVehicleSelectionFragment;

/**
 * Base fragment that builds its component lazily, wraps its context, and injects
 * CymeLioVehicleSelectionFragment exactly once.
 */
public abstract class InjectableVehicleSelectionFragment extends BaseFragment implements ComponentSource {
    private volatile FragmentComponents component;
    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    private final Object lock = new Object();
    private boolean injected = false;

    InjectableVehicleSelectionFragment() {
    }

    /**
     * The int argument is ignored; the layout is always the vehicle selection layout.
     */
    public InjectableVehicleSelectionFragment(int i) {
        super(R.layout.fragment_claims_form_vehicle_selection);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag keeps injection to once per instance even when both onAttach overloads run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((VehicleSelectionFragmentInjector) generatedComponent()).injectFragment((CymeLioVehicleSelectionFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // On first attach no wrapper exists yet, so the check passes.
        if (this.contextWrapper != null) {
            // Unwrap to the activity the fragment was first attached to
            Context context = this.contextWrapper;
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Identity comparison with the activity found under the wrapper; a fragment
            // re-attached to another activity fails here.
            sameActivity = context == activity;
        }
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((VehicleSelectionFragmentInjector) generatedComponent()).injectFragment((CymeLioVehicleSelectionFragment) this);
    }

    private void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentSupport.FragmentContext(context, this);
            // contextInitialized stores FragmentContextFix.isDisabled for the context at setup
            // time; getContext relies on it once the base context is gone.
            this.contextInitialized = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context, null is returned unless contextInitialized is true, in which case
        // the wrapper built earlier is returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment thus see a FragmentContext tied to it rather than the
        // plain base context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentSupport.FragmentContext(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentHolder().generatedComponent();
    }

    private FragmentComponents componentHolder() {
        // Same double-checked locking as elsewhere: volatile read first, then a locked re-check so
        // only one FragmentComponents is built.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new FragmentComponents(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
