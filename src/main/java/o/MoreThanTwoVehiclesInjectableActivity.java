/*
 * Base activity that hands itself to MoreThanTwoVehiclesComponent for injection. The constructor
 * registers a context-available listener that fetches the component from a lazily created
 * ComponentManager and injects once. onCreate stores view-model creation extras on the manager's
 * holder and onDestroy clears them.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.flow.ui.rca.AccidentWithMoreThanTwoVehiclesActivity;

public abstract class MoreThanTwoVehiclesInjectableActivity extends BaseActivity
		implements ComponentProvider {

	private final Object componentLock = new Object();
	/**
	 * Volatile so the unlocked null check in getComponentManager sees a manager that another
	 * thread has published.
	 */
	private volatile ComponentManager componentManager;

	boolean injected = false;

	public MoreThanTwoVehiclesInjectableActivity() {
		init();
	}

	@Override
	public final Object getComponent() {
		return getComponentManager().getComponent();
	}

	private void init() {
		MoreThanTwoVehiclesInjectableActivity moreThanTwoVehiclesInjectableActivity;
		moreThanTwoVehiclesInjectableActivity = this;
		moreThanTwoVehiclesInjectableActivity.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				// Inject only once, the first time a context becomes available.
				if (!injected) {
					// The flag is set before the call, so an injection that throws is not retried;
					// the cast below requires the concrete subclass to be
					// AccidentWithMoreThanTwoVehiclesActivity, and any other subclass throws
					// ClassCastException here.
					injected = true;
					((MoreThanTwoVehiclesComponent) getComponent())
							.injectMoreThanTwoVehicles((AccidentWithMoreThanTwoVehiclesActivity) moreThanTwoVehiclesInjectableActivity);
				}
			}
		});
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
	}
	private ComponentHolder componentHolder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getApplication() instanceof ComponentApplication) {
			componentHolder = getComponentManager().getHolder();
			var slot = componentHolder.slot;
			// Extras already on the holder are kept; onDestroy nulls them, so the next onCreate
			// stores fresh ones.
			if (componentHolder.creationExtras == null) {
				componentHolder.creationExtras = getDefaultViewModelCreationExtras();
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (componentHolder != null) {
			componentHolder.creationExtras = null;
		}

	}
	private ComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ComponentManager(this);
				}
			}
		}
		return componentManager;
	}
}
