/*
 * Activity base that injects its dependencies the first time a context is available, and owns one
 * lazily built ActivityComponentManager. That manager supplies both the injector and an
 * ExtrasHolder. onCreate puts the default ViewModel creation extras into the holder when it has
 * none. onDestroy clears them, and the default ViewModel factory is wrapped by
 * ViewModelFactoryProvider.
 */
package app;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseInjectedActivity extends BaseComponentActivity implements ComponentHolder {
	private ExtrasHolder savedCompanion;
	private volatile ActivityComponentManager component;
	private final Object componentLock;
	boolean injected;

	public BaseInjectedActivity() {
		componentLock = new Object();
		injected = false;
		addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
			public void onContextAvailable(Context context) {
				BaseInjectedActivity target = BaseInjectedActivity.this;
				// The flag makes injection run at most once, even if the listener fires again. The
				// casts below need the runtime instance to be a RoadAssistanceRequestActivity.
				if(target.injected) {
					return;
				}
				target.injected = true;
				((RoadAssistanceRequestActivityInjector)target.getComponent()).inject((it.prima.feature.roadassistance.RoadAssistanceRequestActivity)target);
			}
		});
	}

	private ActivityComponentManager component() {
		// Double-checked locking: the volatile field lets the unlocked check see a fully built
		// manager. The second check inside the lock keeps two threads from each creating one.
		if(component == null) {
			synchronized(componentLock) {
				if(component == null) {
					component = new ActivityComponentManager(this);
				}
			}
		}
		return component;
	}

	public final Object getComponent() {
		return component().getComponent();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(getApplication() instanceof InjectableApplication) {
			ExtrasHolder component = component().getExtrasHolder();
			savedCompanion = component;
			HolderState state = component.state;
			if(component.creationExtras == null) {
				ExtrasHolder saved = savedCompanion;
				androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
				HolderState savedState = saved.state;
				saved.creationExtras = extras;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(savedCompanion != null) {
			savedCompanion.creationExtras = null;
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactoryProvider.wrap(this, super.getDefaultViewModelProviderFactory());
	}
}
