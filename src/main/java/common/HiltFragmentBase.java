/*
 * Base fragment that wraps its context and layout inflater for Hilt injection and injects the
 * concrete fragment on its first attach. Both onAttach overloads set up the wrapped context
 * through ensureContext. They then call inject through the lazily created component store, guarded
 * by the injected flag so injection runs once. The Activity overload also rejects being attached
 * to a different activity than the one the existing wrapper belongs to. getContext returns that
 * wrapper, or null when the underlying context is null and no Hilt context was detected.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import it.prima.R;
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.NaturalEventsClaimDescriptionFragment;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentProvider {
  private ContextWrapper fragmentContext;

  private boolean hasHiltContext;

  private final Object componentLock = new Object();

  private volatile FragmentComponentStore componentManager;

  /**
   * Both onAttach overloads may run for one attachment; this flag makes inject run at most once
   * per instance.
   */
  private boolean injected = false;

  HiltFragmentBase() {}

  // The layout is fixed; the argument is not used.
  public HiltFragmentBase(int contentLayoutId) {
    super(R.layout.fragment_claims_form_natural_events_claim_description);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      // The flag is set before injecting, and the cast that follows requires this instance to be a
      // NaturalEventsClaimDescriptionFragment.
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((NaturalEventsClaimDescriptionFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity = true;
    if (fragmentContext != null) {
      // Unwrap the context chain down to the activity it belongs to.
      Context context = fragmentContext;
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      // With no wrapper yet, sameActivity stays true, so a first attach always passes this check.
      sameActivity = context == activity;
    }
    if (!sameActivity) {
      throw new IllegalStateException(String.format(
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.",
          new Object[0]));
    }
    ensureContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((NaturalEventsClaimDescriptionFragment) this);
    }
  }

  private void ensureContext() {
    // The wrapper is created only once, which is why a later attach must resolve to the same
    // activity it was built over.
    if (fragmentContext == null) {
      Context parentContext = super.getContext();
      fragmentContext = new ViewContexts.FragmentWrapper(parentContext, this);
      // Remembered so getContext can still return the wrapper when super.getContext() is null.
      hasHiltContext = FragmentHelper.checkContext(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    } else {
      ensureContext();
      return fragmentContext;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a context wrapped with this fragment instead of the
    // bare inflater context.
    return inflater.cloneInContext(new ViewContexts.FragmentWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private FragmentComponentStore componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets the unsynchronized read see a fully built
      // store, and the lock stops two threads from creating two stores.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentStore(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is wrapped so view models obtained from this fragment go through the
    // Hilt factory.
    return HiltViewModelFactories.wrap(
        this, super.getDefaultViewModelProviderFactory());
  }
}
