/*
 * Base fragment that injects its members once on attach by casting itself to
 * WelraLinBirthDateFragment and passing itself to the injector from a lazily created component.
 * Both onAttach overloads build the context wrapper before injecting. getContext and the layout
 * inflater hand out FragmentContextWrapper instances, so code using this fragment's context sees
 * the wrapper rather than the host context. The Activity overload throws IllegalStateException if
 * the fragment is attached again to a different Activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injection casts this to WelraLinBirthDateFragment, so only that subclass may extend this.
 */
public abstract class HiltWelraLinBirthDateFragment<ViewState> extends ViewStateFragment<ViewState> implements GeneratedComponentHolder {
  private ContextWrapper contextWrapper;

  private boolean useFallbackContext;
  private final Object lock = new Object();

  private volatile WelraLinOccupation componentManager;

  private boolean injected = false;

  /**
   * @see androidx.fragment.app.Fragment#onAttach(Context)
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads may run for the same attach, so this flag limits injection to once
    // per instance.
    if (!injected) {
      injected = true;
      ((WelraLinBirthDateFragmentInjector) generatedComponent())
          .injectWelraLinBirthDateFragment(((it.prima.feature.welralin.birthdate.WelraLinBirthDateFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A previously created context wrapper must unwrap to the same Activity.
    Context extendedContext = contextWrapper;
    boolean sameActivity = true;
    if (extendedContext != null) {
      Context base = extendedContext;
      // Unwraps nested ContextWrappers until it reaches an Activity or a non-wrapper base. If no
      // Activity is found, base is not the given activity and the check fails.
      while (base instanceof ContextWrapper && !(base instanceof Activity)) {
        base = ((ContextWrapper) base).getBaseContext();
      }
      sameActivity = base == activity;
    }

    Object[] objArr = new Object[0];
    if (!sameActivity) {
      throw new IllegalStateException(
          String.format(
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
              objArr));
    }

    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((WelraLinBirthDateFragmentInjector) generatedComponent())
          .injectWelraLinBirthDateFragment(((it.prima.feature.welralin.birthdate.WelraLinBirthDateFragment) this));
    }
  }

  /*
   * Lazily creates the fragment's context wrapper.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper =
	      new ContextWrappers.FragmentContextWrapper(super.getContext(), this);
      // Computed only once, together with the wrapper, and later decides whether getContext keeps
      // returning the wrapper after the host context becomes null.
      useFallbackContext = WelraLinViewModelStepOutputDataCacheCompanion.useFallbackContext(super.getContext());
    }
  }

  /**
   * @see androidx.fragment.app.Fragment#getContext()
   */
  @Override
  public Context getContext() {
    // Once super.getContext() is null, as after detaching, null is returned instead of the
    // retained wrapper unless the fallback flag was set.
    if (super.getContext() == null && !useFallbackContext) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater on every call instead of reusing the cached
    // contextWrapper.
    return inflater.cloneInContext(new ContextWrappers.FragmentContextWrapper(inflater, this));
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  private WelraLinOccupation componentManager() {
    if (componentManager == null) {
      // The volatile field lets other threads that skip the lock through the first check see a
      // fully constructed WelraLinOccupation.
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new WelraLinOccupation(this);
        }
      }
    }
    return componentManager;
  }

  /** Returns the internal generated component, for injection purposes. */
  @Override
  public final Object generatedComponent() {
    return componentManager().component();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed, together with this fragment, to
    // WelraLinCivilStatus.createViewModelFactory, which builds the returned factory.
    return WelraLinCivilStatus.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
