/*
 * Owner object that supplies the lifecycle, saved-state registry, ViewModel store, default
 * ViewModel factory and creation extras for a BaseFragment. The first call to getViewModelStore,
 * getLifecycle or getSavedStateRegistry runs ensureInitialized, which builds the lifecycle tracker
 * and saved-state controller, attaches the controller and then runs the onFirstAccess callback.
 * handleLifecycleEvent and performRestoreState use those objects directly, so ensureInitialized
 * must already have run before either is called. The default factory is cached unless the fragment
 * returns its own.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;

class FragmentDelegate implements DefaultViewModelFactoryProvider, SavedStateRegistryHolder, ViewModelStoreHolder {
    private final BaseFragment fragment;
    private final ViewModelStore viewModelStore;
    private final Runnable onFirstAccess;
    /**
     * Stays null until ensureInitialized runs. isInitialized treats a non-null value as the
     * initialized flag.
     */
    LifecycleTracker lifecycleRegistry = null;
    SavedStateController savedStateController = null;
    private ViewModelProvider.Factory defaultFactory;

    @Override
    public ViewModelStore getViewModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }

    final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            // lifecycleRegistry is assigned before anything else, so a reentrant call from create,
            // attach or the callback sees it set and skips this block instead of repeating it.
            this.lifecycleRegistry = new LifecycleTracker(this);
            this.savedStateController = SavedStateController.create(this);
            this.savedStateController.attach();
            this.onFirstAccess.run();
        }
    }

    final boolean isInitialized() {
        return this.lifecycleRegistry != null;
    }

    @Override
    public Lifecycle getLifecycle() {
        ensureInitialized();
        return this.lifecycleRegistry;
    }

    final void handleLifecycleEvent(Lifecycle.Event event) {
        // Needs the tracker, which is null until initialization. The event's target state decides
        // the move, so for example ON_START moves the tracker to STARTED.
        this.lifecycleRegistry.enforceMainThread("handleLifecycleEvent");
        this.lifecycleRegistry.moveToState(event.getTargetState());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Application application;
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        // A factory from the fragment that differs from its mDefaultFactory wins and is
        // remembered. Otherwise a StateViewModelFactory is built once and reused on later calls.
        if (!defaultViewModelProviderFactory.equals(this.fragment.mDefaultFactory)) {
            this.defaultFactory = defaultViewModelProviderFactory;
            return defaultViewModelProviderFactory;
        }
        if (this.defaultFactory == null) {
            Context applicationContext = this.fragment.requireContext().getApplicationContext();
            // Unwraps ContextWrapper layers until an Application turns up. Reaching a context that
            // is not a wrapper gives null, so the factory may receive a null application.
            while (true) {
                if (!(applicationContext instanceof ContextWrapper)) {
                    application = null;
                    break;
                } else {
                    if (applicationContext instanceof Application) {
                        application = (Application) applicationContext;
                        break;
                    }
                    applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                }
            }
            this.defaultFactory = new StateViewModelFactory(application, this.fragment, this.fragment.getArguments());
        }
        return this.defaultFactory;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        Application application;
        // Same unwrapping as above, done again on every call because nothing here is cached.
        Context applicationContext = this.fragment.requireContext().getApplicationContext();
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                application = null;
                break;
            } else {
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                    break;
                }
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
        }
        MutableExtras extras = new MutableExtras();
        if (application != null) {
            // The application key is set only when an Application was found. The fragment is
            // always the saved-state owner and this delegate is always the store owner.
            extras.extraCallbackWithResult().put(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, application);
        }
        extras.extraCallbackWithResult().put(SavedStateKeys.SAVED_STATE_OWNER_KEY, this.fragment);
        extras.extraCallbackWithResult().put(SavedStateKeys.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (this.fragment.getArguments() != null) {
            extras.extraCallbackWithResult().put(SavedStateKeys.DEFAULT_ARGS_KEY, this.fragment.getArguments());
        }
        return extras;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return this.savedStateController.getRegistry();
    }

    FragmentDelegate(BaseFragment fragment, ViewModelStore viewModelStore, Runnable onFirstAccess) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.onFirstAccess = onFirstAccess;
    }

    final void performRestoreState(Bundle savedState) {
        // Depends on savedStateController, which exists only after ensureInitialized.
        this.savedStateController.restore(savedState);
    }
}
