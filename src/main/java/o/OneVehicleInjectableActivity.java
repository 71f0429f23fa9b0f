/*
 * Base activity that hands itself to OneVehicleComponent for injection once its context becomes
 * available, guarded by the injected flag. The component comes from a ComponentManager created on
 * first use. View-model creation extras are placed on the manager's holder in onCreate and cleared
 * in onDestroy.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.flow.ui.rca.AccidentWithOneVehicleActivity;

public abstract class OneVehicleInjectableActivity extends BaseActivity
		implements ComponentProvider {

	private final Object componentLock = new Object();
	private volatile ComponentManager componentManager;

	boolean injected = false;

	public OneVehicleInjectableActivity() {
		init();
	}

	@Override
	public final Object getComponent() {
		return getComponentManager().getComponent();
	}

	private void init() {
		OneVehicleInjectableActivity oneVehicleInjectableActivity;
		oneVehicleInjectableActivity = this;
		oneVehicleInjectableActivity.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				// Inject only once, the first time a context becomes available.
				if (!injected) {
					// The flag is set first, so even a failing injection is not repeated; the cast
					// requires an AccidentWithOneVehicleActivity subclass.
					injected = true;
					((OneVehicleComponent) getComponent())
							.injectOneVehicle((AccidentWithOneVehicleActivity) oneVehicleInjectableActivity);
				}
			}
		});
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the inherited default factory with ViewModelFactories.createFactory, passing this
		// activity alongside it.
		return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
	}
	private ComponentHolder componentHolder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getApplication() instanceof ComponentApplication) {
			componentHolder = getComponentManager().getHolder();
			var slot = componentHolder.slot;
			if (componentHolder.creationExtras == null) {
				// Kept if already present, so only the first onCreate after a clear stores extras.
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
					// Built under componentLock after a second null check, so concurrent callers
					// share one manager.
					componentManager = new ComponentManager(this);
				}
			}
		}
		return componentManager;
	}
}
