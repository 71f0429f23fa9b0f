/*
 * Creates view models that receive a SavedHandle, from one of two sources. A factory built from a
 * SavedStateOwner keeps that owner's registry and lifecycle, attaches a controller to them for
 * each key, and stores the controller on the new view model. A factory built with the empty
 * constructor can only use the extras-based create, which builds the handle from the
 * CreationExtras. Subclasses do the actual construction in the three-argument create, where both
 * of the create paths shown here end.
 */
package o;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;

public abstract class AbstractSavedStateViewModelFactory extends ViewModelProvider.onActivityResized implements ViewModelProvider.Factory {
    /**
     * Passed as default arguments when a controller is attached; the owner constructor sets it to
     * null.
     */
    private Bundle defaultArgs;
    /**
     * This field and the registry are null after the empty constructor and set by the owner
     * constructor; create(Class) tests this field and the other paths test the registry to pick a
     * mode.
     */
    private Lifecycle lifecycle;
    private SavedStateRegistry savedStateRegistry;

    protected abstract <T extends BaseViewModel> T create(String str, Class<T> cls, SavedHandle savedHandle);

    @Override
    public final void onActivityResized(BaseViewModel viewModel) {
		NullChecks.checkParameter(viewModel, "");
		// Only a factory built from an owner attaches an existing view model to its registry and
		// lifecycle; otherwise the call does nothing after the null check.
		if (this.savedStateRegistry != null) {
			SavedStateRegistry savedStateRegistry = this.savedStateRegistry;
			NullChecks.checkNotNull(savedStateRegistry);
			Lifecycle lifecycle = this.lifecycle;
			NullChecks.checkNotNull(lifecycle);
			SavedHandleControllers.attachToViewModel(viewModel, savedStateRegistry, lifecycle);
		}
	}

    @Override
    public <T extends BaseViewModel> T create(Class<T> cls, CreationExtras creationExtras) {
		NullChecks.checkParameter(cls, "");
		NullChecks.checkParameter(creationExtras, "");
		// The key comes from the extras; without it no model can be keyed, so the call fails at
		// once instead of creating one.
		String key = creationExtras.onActivityResized(ViewModelProvider.extraCallbackWithResult.ICustomTabsCallback_5);
		if (key == null) {
			throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
		}
		// With a registry, the handle comes from an attached controller; without one it is built
		// straight from the extras, which is why the empty-constructor factory still works through
		// this overload.
		return this.savedStateRegistry != null ? (T) createViewModel(key, cls) : (T) create(key, cls, SavedHandleSupport.createSavedStateHandle(creationExtras));
	}

    private final <T extends BaseViewModel> T createViewModel(String str, Class<T> cls) {
		SavedStateRegistry savedStateRegistry = this.savedStateRegistry;
		NullChecks.checkNotNull(savedStateRegistry);
		Lifecycle lifecycle = this.lifecycle;
		NullChecks.checkNotNull(lifecycle);
		// Attaches a controller for this key to the registry and lifecycle; its handle is what the
		// subclass receives.
		SavedHandleController controller = SavedHandleControllers.attachSavedStateHandle(savedStateRegistry, lifecycle, str, this.defaultArgs);
		T viewModel = (T) create(str, cls, controller.getHandle());
		// Keeps the controller on the view model under a fixed tag as an AutoCloseable.
		viewModel.addCloseable("androidx.lifecycle.savedstate.vm.tag", (AutoCloseable) controller);
		return viewModel;
	}

    @Override
    public <T extends BaseViewModel> T create(Class<T> cls) {
		NullChecks.checkParameter(cls, "");
		// The canonical name becomes the key, so class o.Foo is stored under "o.Foo"; local and
		// anonymous classes have no canonical name and are rejected.
		String canonicalName = cls.getCanonicalName();
		if (canonicalName == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// Only the owner constructor sets the lifecycle, so a factory built with the empty
		// constructor refuses this overload.
		if (this.lifecycle != null) {
			return (T) createViewModel(canonicalName, cls);
		}
		throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
	}

    public AbstractSavedStateViewModelFactory() {}

    public AbstractSavedStateViewModelFactory(SavedStateOwner savedStateOwner) {
		NullChecks.checkParameter(savedStateOwner, "");
		this.savedStateRegistry = savedStateOwner.getSavedStateRegistry();
		this.lifecycle = savedStateOwner.getLifecycle();
		this.defaultArgs = null;
	}

    @Override
    public BaseViewModel create(ClassReference classReference, CreationExtras creationExtras) {
		// Delegates to a helper with this factory; which create overload is reached is decided
		// there.
		return SavedStateViewModelHelper.create(this, classReference, creationExtras);
	}
}
