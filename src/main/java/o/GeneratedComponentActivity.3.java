/*
 * Activity base that builds its component manager on first use, injects itself once a context is
 * available, and ties a shared holder's creation extras to its lifecycle. The constructor
 * registers the injection listener; onCreate fetches the holder from the manager and fills in
 * missing creation extras; onDestroy clears them. getComponent and the view-model factory both go
 * through the lazily built manager.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import it.prima.feature.insurance.mgm.notifications.MgmNotificationSyncActivity;

/**
 * Base activity that lazily creates its component manager and injects itself once a context is
 * available.
 */
public abstract class GeneratedComponentActivity extends BaseActivity implements GeneratedComponent {
  private ComponentHolder holder;

  private volatile ComponentManager componentManager;

  /**
   * Used only to guard creation of componentManager.
   */
  private final Object componentLock;

  /**
   * Set before injecting, so the listener injects at most once even if a context becomes available
   * again.
   */
  boolean injected;

  public GeneratedComponentActivity() {
    componentLock = new Object();
    injected = false;
    GeneratedComponentActivity activity = this;
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!activity.injected) {
          activity.injected = true;
          ((ComponentProvider) activity.getComponent()).inject((MgmNotificationSyncActivity) activity);
        }
      }
    });
  }

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    // Only an application that is a ComponentOwner gets a holder; otherwise holder stays null and
    // onDestroy skips the clearing.
    if (getApplication() instanceof ComponentOwner) {
      ComponentHolder holder = getComponentManager().getHolder();
      this.holder = holder;
      ComponentSavedState saved = holder.saved;
      // Extras already present are kept; only an empty slot gets this activity's defaults.
      if (holder.creationExtras == null) {
        ComponentHolder holder2 = this.holder;
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        holder2.creationExtras = creationExtras;
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ComponentHolder holder = this.holder;
    if (holder != null) {
      holder.creationExtras = null;
    }
  }

  @Override
  public final Object getComponent() {
    return getComponentManager().getComponent();
  }

  private ComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets this unlocked check see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Every request gets the superclass factory wrapped together with this activity.
    return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
  }
}
