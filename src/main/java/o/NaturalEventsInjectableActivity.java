/*
 * Base activity that hands itself to NaturalEventsComponent for injection, once, when its context
 * first becomes available. The component comes from a ComponentManager created on first use under
 * a lock. onCreate puts view-model creation extras on the manager's holder and onDestroy removes
 * them.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.claims.flow.ui.naturalevents.NaturalEventsIncludedActivity;

public abstract class NaturalEventsInjectableActivity extends BaseActivity
		implements ComponentProvider {

	private final Object componentLock = new Object();
	private volatile ComponentManager componentManager;

	boolean injected = false;

	public NaturalEventsInjectableActivity() {
		// init runs from the constructor, so the listener is registered before the activity has
		// any context.
		init();
	}

	@Override
	public final Object getComponent() {
		return getComponentManager().getComponent();
	}

	private void init() {
		NaturalEventsInjectableActivity naturalEventsInjectableActivity;
		naturalEventsInjectableActivity = this;
		naturalEventsInjectableActivity.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				// Inject only once, the first time a context becomes available.
				if (!injected) {
					// The cast below throws ClassCastException unless the concrete subclass is
					// NaturalEventsIncludedActivity.
					injected = true;
					((NaturalEventsComponent) getComponent())
							.injectNaturalEvents((NaturalEventsIncludedActivity) naturalEventsInjectableActivity);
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
		// Holder setup runs only for a ComponentApplication; otherwise componentHolder stays null
		// and onDestroy skips its cleanup.
		if (getApplication() instanceof ComponentApplication) {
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
		if (componentManager == null) {
			// Double-checked locking: only one thread creates the manager under componentLock, and
			// once the field is set later calls skip the lock.
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ComponentManager(this);
				}
			}
		}
		return componentManager;
	}
}
