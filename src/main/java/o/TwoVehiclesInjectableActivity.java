/*
 * Base activity that hands itself to TwoVehiclesComponent for injection, once, when its context
 * first becomes available. The component is fetched through a ComponentManager created lazily with
 * double-checked locking. onCreate fills the holder's view-model creation extras when they are
 * empty, and onDestroy clears them.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.flow.ui.rca.AccidentWithTwoVehiclesReportActivity;

public abstract class TwoVehiclesInjectableActivity extends BaseActivity
		implements ComponentProvider {

	private final Object componentLock = new Object();
	private volatile ComponentManager componentManager;

	boolean injected = false;

	public TwoVehiclesInjectableActivity() {
		// Registering from the constructor puts the listener in place before any context is
		// attached.
		init();
	}

	@Override
	public final Object getComponent() {
		return getComponentManager().getComponent();
	}

	private void init() {
		TwoVehiclesInjectableActivity twoVehiclesInjectableActivity;
		twoVehiclesInjectableActivity = this;
		twoVehiclesInjectableActivity.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				// Inject only once, the first time a context becomes available.
				if (!injected) {
					// Set before injecting, so a later context-available callback does nothing;
					// the cast throws ClassCastException unless the subclass is
					// AccidentWithTwoVehiclesReportActivity.
					injected = true;
					((TwoVehiclesComponent) getComponent())
							.injectTwoVehicles((AccidentWithTwoVehiclesReportActivity) twoVehiclesInjectableActivity);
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
			// Only a ComponentApplication gets holder setup; with any other application
			// componentHolder stays null and onDestroy does nothing.
			componentHolder = getComponentManager().getHolder();
			var slot = componentHolder.slot;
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
		// The first check runs without the lock and relies on the volatile field; the second,
		// under componentLock, stops two threads from each creating a manager.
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
