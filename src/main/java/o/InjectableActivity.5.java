/*
 * Base activity that builds its dependency component lazily and injects the activity once, when a
 * context first becomes available. onCreate hands the default view-model creation extras to the
 * component's companion, and onDestroy clears them again. The default view-model factory is passed
 * through WelraLinCivilStatus.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import it.prima.feature.insurance.mgm.MgmDetailActivity;

public abstract class InjectableActivity extends BaseActivity implements ComponentHolder {
	private WelraLinConfigurationCompanion companionRef;
	private final Object componentLock = new Object();
	private volatile WelraLinConfiguration component;
	boolean injected = false;

	public InjectableActivity() {
		super();

		final InjectableActivity self = this;
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				// The injected flag limits injection to one run even if the listener fires again.
				// The cast only succeeds when the concrete instance is an MgmDetailActivity.
				if (!self.injected) {
					self.injected = true;
					((MgmDetailActivityInjector) self.generatedComponent()).inject((MgmDetailActivity) self);
				}
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getApplication() instanceof OwnerCompanion) {
			companionRef = component().getCompanion();
			// hand the view-model creation extras over once
			if (companionRef.creationExtras == null) {
				companionRef.creationExtras = getDefaultViewModelCreationExtras();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// companionRef is set only when onCreate found an OwnerCompanion application, so this
		// clears the extras only in that case.
		if (companionRef != null) {
			companionRef.creationExtras = null;
		}
	}

	@Override
	public final Object generatedComponent() {
		return component().getComponent();
	}

	private WelraLinConfiguration component() {
		// Double-checked locking: the volatile field together with componentLock gives one
		// instance even under concurrent first calls.
		if (component == null) {
			synchronized (componentLock) {
				if (component == null) {
					component = new WelraLinConfiguration(this);
				}
			}
		}
		return component;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return WelraLinCivilStatus.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
